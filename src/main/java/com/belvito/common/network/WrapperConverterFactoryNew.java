/*
 * Retrofit converter factory that ignores the annotations and the Retrofit instance and returns a
 * WrapperResponseBodyConverterNew for whatever response type is requested; pass create() to the
 * Retrofit builder to use it.
 */
package com.belvito.common.network;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用 WrapperResponseBodyConverterNew 解析接口返回
 */
public class WrapperConverterFactoryNew extends Converter.Factory {

    public static WrapperConverterFactoryNew create() {
        return new WrapperConverterFactoryNew();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // A new converter is built for each lookup and bound to the requested Type.
        return new WrapperResponseBodyConverterNew<>(type);
    }
}
