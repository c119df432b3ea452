/*
 * Builds one Gson instance and uses it for every response body Retrofit asks it to convert.
 */
package com.lanrilia.english_b.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every response body to GsonResponseBodyConverter, so its 205 and 500 handling runs on
 * every call.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is chosen by the declared return type, for example BaseDataListBean for
        // getLoginInfo. Request bodies are not converted here, and the form-field endpoints do not
        // need them.
        return new GsonResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }
}
