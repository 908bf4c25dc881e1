/*
 * Serves MMKV from memory on the JVM: mmkvWithID hands out one MMKV object per id, and the
 * shadowed encode, decode, containsKey, removeValueForKey and clearAll calls read and write a map
 * kept for that object in VALUES. Both maps are static, so a store written by one screen is seen
 * by another within the same test, and reset empties them.
 */
package com.belvito.host;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part (Robolectric is the phone): MMKV keeps its data through a native library built for
 * Android devices, which the JVM can't load, so on the host each MMKV store is a map in memory.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    /**
     * Keyed by store id, so asking twice for one id returns the same MMKV object and therefore the
     * same values.
     */
    private static final Map<String, MMKV> BY_ID = new HashMap<>();
    private static final Map<MMKV, Map<String, Object>> VALUES = new HashMap<>();

    @RealObject
    private MMKV realMmkv;

    /**
     * Robolectric calls this between tests, so neither stored values nor id numbering carry over
     * from one test to the next.
     */
    @Resetter
    public static void reset() {
        BY_ID.clear();
        VALUES.clear();
    }

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID) {
        // The MMKV is built through its long-taking constructor with a number taken from the map's
        // size before insertion. The first id gets 1 and the second gets 2, and after reset the
        // numbering starts again at 1.
        return BY_ID.computeIfAbsent(mmapID, id -> ReflectionHelpers.callConstructor(MMKV.class,
                ReflectionHelpers.ClassParameter.from(long.class, (long) BY_ID.size() + 1)));
    }

    private Map<String, Object> values() {
        return VALUES.computeIfAbsent(realMmkv, m -> new HashMap<>());
    }

    private <T> T get(String key, T defaultValue) {
        Object value = values().get(key);
        // A key never holds null, because encoding a null string removes it, so null here means
        // absent and the default is returned. The cast is unchecked, so a key written with one
        // type and read with another, such as an int read by decodeLong, fails with
        // ClassCastException when the value is unboxed.
        return value == null ? defaultValue : (T) value;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        if (value == null) values().remove(key); else values().put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        values().put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        values().put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, long value) {
        values().put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, float value) {
        values().put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key) {
        return get(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean decodeBool(String key) {
        return get(key, false);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected int decodeInt(String key) {
        return get(key, 0);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected long decodeLong(String key) {
        return get(key, 0L);
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected float decodeFloat(String key) {
        return get(key, 0f);
    }

    @Implementation
    protected float decodeFloat(String key, float defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean containsKey(String key) {
        return values().containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        values().remove(key);
    }

    @Implementation
    protected void clearAll() {
        // Clears only this object's map, and stores of other ids keep their values.
        values().clear();
    }
}
