/*
 * Parses JSON with a new Gson for each call and serializes objects back to JSON. Malformed JSON is
 * caught as JsonSyntaxException and logged, so the parse methods return their starting value
 * instead of throwing; other exceptions still propagate.
 */
package com.belvito.gromore.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdGsonUtil {
    private static final String TAG = "GsonUtil";

    public static <T> T parse(String jsonString, Class<T> clz) {
        T t = null;
        try {
            t = new Gson().fromJson(jsonString, clz);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * Takes a Type, such as one from a Gson TypeToken, for generic targets that a Class cannot
     * express.
     */
    public static <T> T parse(String jsonString, Type type) {
        T t = null;
        try {
            t = new Gson().fromJson(jsonString, type);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * On a syntax error the caller gets the empty list created here; on success the caller gets
     * whatever Gson returns.
     */
    public static <T> List<T> parseList(String jsonString, Type type) {
        List<T> t = new ArrayList<>();
        try {
            t = new Gson().fromJson(jsonString, type);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
