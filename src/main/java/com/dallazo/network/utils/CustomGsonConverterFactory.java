/*
 * Plugs into Retrofit as a converter factory. Replies of any type except raw ResponseBody go to
 * CustomGsonResponseBodyConverter with a Gson adapter for the declared type. Request bodies are
 * serialized to JSON with the same Gson instance.
 */
package com.dallazo.network.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads replies through CustomGsonResponseBodyConverter and writes @Body values as Gson JSON.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Sent as the content type of every request body this factory produces.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    /**
     * Private, so instances come only from create.
     */
    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Raw bodies, such as downloads, are left to Retrofit's built-in converter.
        if (type == ResponseBody.class) {
            // Returning null tells Retrofit this factory declines, so the next converter in
            // Retrofit's list handles the raw body.
            return null;
        }
        return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Looked up once here and reused by each convert call of the returned converter.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                return RequestBody.create(toJson(adapter, value), JSON);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> String toJson(TypeAdapter<T> adapter, Object value) {
        // The unchecked cast holds because Retrofit passes values of the same declared type the
        // adapter was fetched for.
        return adapter.toJson((T) value);
    }
}
