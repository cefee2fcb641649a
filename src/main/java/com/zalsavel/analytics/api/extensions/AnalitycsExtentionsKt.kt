/*
 * Converts a list or array of strings into an org.json JSONArray, adding elements in their
 * original order, for values that must be passed as JSON arrays.
 */
@file:JvmName("AnalitycsExtentionsKt")

package com.zalsavel.analytics.api.extensions

import org.json.JSONArray

fun List<String>.toJSONArray(): JSONArray {
    val jsonArray = JSONArray()
    forEach { item ->
        jsonArray.put(item)
    }
    return jsonArray
}

fun Array<String>.toJSONArray(): JSONArray {
    val jsonArray = JSONArray()
    forEach { item ->
        jsonArray.put(item)
    }
    return jsonArray
}
