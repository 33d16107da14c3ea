/*
 * Converts org.json trees into plain Java collections: objects become HashMaps and arrays become
 * ArrayLists. jsonObjectToMap and toList call each other recursively for nested values, while leaf
 * values, including JSONObject.NULL, are stored unchanged.
 */
package com.webank.ctcooperation.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CTJsonParse {

    /**
     * 将JSONObject转为Map格式
     */
    public static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        // A JSONObject.NULL argument yields an empty map rather than being iterated.
        if(object != JSONObject.NULL){
            map = jsonObjectToMap(object);
        }
        return map;
    }


    /**
     * SneakyThrows lets a JSONException from get escape without a throws clause. Example:
     * {"a":[1,{"b":2}]} becomes {a=[1, {b=2}]}.
     */
    @SneakyThrows
    public static Map<String, Object> jsonObjectToMap(JSONObject object) {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Unlike jsonObjectToMap, declares JSONException; the result keeps the array's index order.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }
}
