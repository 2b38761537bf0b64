/*
 * Wraps one shared Gson instance so that every caller parses JSON text into a given class the same
 * way.
 */
package com.obmeno.citizen.utils;

import com.google.gson.Gson;

/**
 * Parses JSON text with Gson. Bad JSON throws com.google.gson.JsonSyntaxException.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
