/*
 * Converts nested Java maps and lists to and from org.json objects and arrays. Only strings,
 * Integer, Long, Float and Double values, and nested maps or lists, are kept. Any other value,
 * including Boolean and null, is dropped silently. toJsonString is the public entry and recurses
 * through toJsonObject and toJsonArray. toMap and toList walk the other way, turning JSONObject
 * into HashMap and JSONArray into LinkedList.
 */
package com.didichuxing.afanty.feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * There are three outcomes: null gives an empty string and an empty map gives "{}". Any
     * Throwable during conversion also gives an empty string, such as a ClassCastException from a
     * top-level map with non-String keys, or a StackOverflowError from a map that contains itself.
     * Callers therefore cannot tell null input from a failure.
     */
    public static String toJsonString(Map<String, Object> json) {
        if (json == null) {
            return "";
        }
        if (json.size() == 0) {
            return "{}";
        }
        try {
            JSONObject jsonObj = toJsonObject(json);
            return jsonObj.toString();
        } catch (Throwable ignore) {
            return "";
        }
    }

    private static JSONObject toJsonObject(Map<String, Object> json) {
        JSONObject jsonObj = new JSONObject();
        Set<String> set = json.keySet();
        for (String key : set) {
            try {
                Object obj = json.get(key);
                if (obj instanceof String) {
                    // JSONObject.put throws JSONException for a non-finite number such as NaN; the
                    // catch below then drops only that key and keeps the rest.
                    jsonObj.put(key, obj);
                } else if (obj instanceof Integer) {
                    jsonObj.put(key, obj);
                } else if (obj instanceof Long) {
                    jsonObj.put(key, obj);
                } else if (obj instanceof Float) {
                    jsonObj.put(key, obj);
                } else if (obj instanceof Double) {
                    jsonObj.put(key, obj);
                } else if (obj instanceof Map) {
                    // Nested maps and lists recurse through unchecked casts. A nested map whose
                    // keys are not strings throws inside this try, so only this key is lost, while
                    // the same problem at the top level escapes to toJsonString.
                    jsonObj.put(key, toJsonObject((Map<String, Object>) obj));
                } else if (obj instanceof List) {
                    jsonObj.put(key, toJsonArray((List<Object>) obj));
                }
            } catch (Exception ignore) {
            }
        }
        return jsonObj;
    }

    private static JSONArray toJsonArray(List<Object> json) {
        JSONArray array = new JSONArray();
        // This loop has no try of its own. Anything thrown while converting an element, such as a
        // nested map with non-String keys, abandons the whole array, and the caller's catch drops
        // the key that held it. Elements of other types are skipped, and the kept elements stay in
        // their original order.
        for (Object obj : json) {
            if (obj instanceof String) {
                array.put(obj);
            } else if (obj instanceof Integer) {
                array.put(obj);
            } else if (obj instanceof Long) {
                array.put(obj);
            } else if (obj instanceof Float) {
                array.put(obj);
            } else if (obj instanceof Double) {
                array.put(obj);
            } else if (obj instanceof Map) {
                array.put(toJsonObject((Map<String, Object>) obj));
            } else if (obj instanceof List) {
                array.put(toJsonArray((List<Object>) obj));
            }
        }
        return array;
    }

    /**
     * Walks the object's key iterator and copies values of the same kinds back. JSONObject.NULL
     * and Boolean values are left out, and nested objects and arrays become HashMap and
     * LinkedList.
     */
    private static Map<String, Object> toMap(JSONObject obj) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> it = obj.keys();
        while (it.hasNext()) {
            try {
                String key = it.next();
                Object value = obj.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, toList((JSONArray) value));
                }
            } catch (Exception ignore) {
            }
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) {
        // Reads by index with get(i). An element that fails to read, or has any other type, is
        // skipped, so the list can be shorter than the array, with later elements shifted down.
        List<Object> list = new LinkedList<>();
        int len = array.length();
        for (int i = 0; i < len; i++) {
            try {
                Object obj = array.get(i);
                if (obj instanceof String) {
                    list.add(obj);
                } else if (obj instanceof Integer) {
                    list.add(obj);
                } else if (obj instanceof Long) {
                    list.add(obj);
                } else if (obj instanceof Float) {
                    list.add(obj);
                } else if (obj instanceof Double) {
                    list.add(obj);
                } else if (obj instanceof JSONObject) {
                    list.add(toMap((JSONObject) obj));
                } else if (obj instanceof JSONArray) {
                    list.add(toList((JSONArray) obj));
                }
            } catch (Exception ignore) {
            }
        }
        return list;
    }
}
