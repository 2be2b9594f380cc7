/*
 * Thin wrappers that create a new Gson on each call. One parses JSON into a given class; the other
 * parses into an ArrayList using a full generic Type, such as a TypeToken list type.
 */
package com.ralsator.wlc.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 工具类
 */
public class GsonUtils {

    /**
     * 传入json数据和解析类型
     */
    public static <T> T fromJson(String json, Class<T> cls){
        Gson gson = new Gson();
        return gson.fromJson(json,cls);
    }

    /**
     * type must describe a List. If json is "null", Gson returns null and list.size() throws.
     */
    public static <T> ArrayList<T> fromJsonList(String json, Type type){
        ArrayList<T> lst = new ArrayList<>();
        Gson gson = new Gson();
        List<T> list = gson.fromJson(json,type);
        for (int i = 0; i < list.size(); i++) {
            lst.add(list.get(i));
        }
        return lst;
    }



}
