/*
 * Wraps one shared Gson instance, created in the static block, to turn objects into JSON and JSON
 * back into beans, lists and maps.
 */
package com.jalreza.book.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUitl {
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static String GsonToString(Object o) {
        String gsonString = null;
        if (gson != null) {
            gson.serializeNulls();
            gsonString = gson.toJson(o);
        }
        return gsonString;
    }

    /**
     * For a generic target, the type must carry the full generic type, for example one taken from
     * a TypeToken. Malformed JSON throws JsonSyntaxException.
     */
    public static <T> T GsonToTBean(String gsonString,Type type) throws JsonSyntaxException {
        T t = null;
        if (gson != null) {
            gson.serializeNulls();
            t = gson.fromJson(gsonString,type);
        }
        return t;
    }
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            gson.serializeNulls();
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 转成list
     * 元素类型由cls给出，不受泛型擦除影响
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            // getParameterized builds List<cls> at runtime, so the elements are real cls instances
            // rather than generic maps.
            list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
        }
        return list;
    }

    /**
     * 转成list
     * 解决泛型问题
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // Parses the text into a JsonArray and converts each element on its own. Input that is not
        // an array throws IllegalStateException, and "[]" gives an empty list, not null.
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for(final JsonElement elem : array){
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * 转成list中有map的
     */
    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 转成map的
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }

    /**
     * Map转json数据
     *
     * @param map Map集合
     * @param <T> 转换类型
     * @return 返回json格式的string
     */
    public static <T> String mapToJson(Map<String, T> map) {
        // Uses the shared instance, so the output follows that instance's settings.
        return gson.toJson(map);
    }
}
