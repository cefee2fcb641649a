/*
 * Builds a list element by element, so one unparseable item is logged and skipped instead of
 * failing the whole array.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import timber.log.Timber

class ListDeserializer : JsonDeserializer<List<*>> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): List<*> {
        val jsonArray = json.asJsonArray
        val list = ArrayList<Any>(jsonArray.size())
        // type must be a parameterized List type such as List<Foo>; a raw List fails this cast
        // with ClassCastException.
        val itemClass = (type as ParameterizedType).actualTypeArguments[0]
        for (element in jsonArray) {
            try {
                val obj = context.deserialize<Any>(element, itemClass)
                if (obj != null) {
                    list.add(obj)
                }
            } catch (e: JsonParseException) {
                Timber.e(e)
            }
        }
        return list
    }
}
