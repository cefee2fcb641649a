/*
 * Keeps a typed value in preferences as Gson JSON inside an inner StringProperty of the same name.
 * The stored Type drives both toJson and fromJson, so generic element types are kept across a
 * write and read.
 */
package com.zalsavel.legacy.data.storage.source.preferences.property

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalsavel.legacy.data.network.GsonFactory
import com.redmadrobot.preferences.property.Property
import com.redmadrobot.preferences.property.StringProperty
import java.lang.reflect.Type

/**
 * Property that stores its value as a JSON string serialized with Gson.
 */
class GsonGenericProperty<T>(name: String, val type: Type) : Property<T>(name) {

    private val stringProperty = StringProperty(name)

    override fun read(defaultValue: T?): T? {
        val json = stringProperty.read()
        // The default applies only when no string is stored; stored JSON is parsed as is.
        return if (json != null) gson.fromJson<T>(json, type) else defaultValue
    }

    fun readWithDefaultValue(defaultValue: T): T = read(defaultValue) ?: defaultValue

    override fun write(value: T?) {
        if (value != null) {
            stringProperty.write(gson.toJson(value, type))
        } else {
            stringProperty.write(null)
        }
    }

    companion object {

        /**
         * NONE skips locking, so concurrent first reads may each run the initializer.
         */
        private val gsonLazy: Lazy<Gson> = lazy(LazyThreadSafetyMode.NONE) { GsonFactory.gson }

        private val gson by gsonLazy

        /**
         * The anonymous TypeToken subclass keeps the reified T's full generic type, so
         * List<String> stays List<String> and not a raw List.
         */
        inline fun <reified T> makeGenericProperty(name: String): GsonGenericProperty<T> =
            GsonGenericProperty(name, object : TypeToken<T>() {}.type)
    }

}
