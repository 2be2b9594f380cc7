/*
 * Turns a JSON response body into the caller's type by reading its envelope fields. A "code" of
 * "-1", an "isValidCodeLogin" of "false", a "result" of "false" with a "message", or a body with
 * neither "result" nor "openid" raises ServerResponseException. A "result" of "true" returns the
 * parsed "data" or, when there is no "data", the raw JSON text. A body that is not JSON yields
 * null, or the ResponseBody itself when its content type is application/msword, and the body is
 * closed in the finally block.
 */
package com.dallazo.network.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;


/**
 * Converts JSON response bodies into objects, unwrapping the "data" field where present.
 */
public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() reads the whole body into memory, and a ResponseBody can be consumed only
            // once.
            JSONObject jsonObject = new JSONObject(value.string());
            if (jsonObject.has("code") && "-1".equals(jsonObject.getString("code"))) {
                throw new ServerResponseException(jsonObject.getString("message"));
            }

            if (jsonObject.has("isValidCodeLogin") && "false".equals(jsonObject.getString("isValidCodeLogin"))) {
                // The fixed message "403" lets subscribers tell a failed login check apart from
                // other server errors.
                throw new ServerResponseException("403");
            }

            if (jsonObject.has("result")) {
                if (jsonObject.getString("result").equals("true")) {
                    if (jsonObject.has("data")) {
                        try {
                            // An array "data" is parsed as the list itself; a wrapper type
                            // that holds the array reads the whole response.
                            String array = jsonObject.getJSONArray("data").toString();
                            try {
                                return adapter.fromJson(array);
                            } catch (Exception e2) {
                                return adapter.fromJson(jsonObject.toString());
                            }
                        } catch (Exception e) {
                            // Reached when "data" is not an array, or when both array parses
                            // failed. If "data" is an object, the top-level sessionid, fpValidCode
                            // and regValidCode are copied into it. If it is neither, getJSONObject
                            // throws a JSONException that reaches the outer catch, and the method
                            // returns null.
                            if (jsonObject.has("sessionid")) {
                                jsonObject.getJSONObject("data").put("sessionid", jsonObject.getString("sessionid"));
                            }
                            if (jsonObject.has("fpValidCode")) {
                                jsonObject.getJSONObject("data").put("fpValidCode", jsonObject.getString("fpValidCode"));
                            }
                            if (jsonObject.has("regValidCode")) {
                                jsonObject.getJSONObject("data").put("regValidCode", jsonObject.getString("regValidCode"));
                            }
                            try {
                                // getString gives the data object's text with the copied fields;
                                // if the adapter rejects it, the whole response is tried instead.
                                return adapter.fromJson(jsonObject.getString("data"));
                            } catch (Exception e1) {
                                return adapter.fromJson(jsonObject.toString());
                            }
                        }
                    } else {
                        // Returns the JSON text itself, so this case only fits callers whose T is
                        // String.
                        return (T) jsonObject.toString();
                    }
                } else {
                    if (jsonObject.getString("result").equals("false") && jsonObject.has("message")) {
                        throw new ServerResponseException(jsonObject.getString("message"));
                    }
                }
                // For example, {"result":"false"} without "message", or a result other than "true"
                // or "false", returns null.
                return null;
            } else {
                if (jsonObject.has("openid")) {
                    return adapter.fromJson(jsonObject.toString());
                } else {
                    throw new ServerResponseException(jsonObject.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (value.contentType() != null && "application/msword".equals(value.contentType().toString())) {
                return (T) value;
            }
            return null;//空内容处理
        } finally {
            value.close();
        }
    }
}
