/*
 * Keeps an object as JSON text under its name via a StringProperty, converting with
 * PreferenceFactory's shared Gson.
 */
package com.redmadrobot.preferences.property

import com.google.gson.Gson
import com.redmadrobot.preferences.PreferenceFactory

class GsonProperty<T>(name: String, private val clazz: Class<T>) : Property<T>(name) {

    /**
     * Holds the value serialized to JSON.
     */
    private val stringStorage: Property<String?> = StringProperty(name)

    override fun read(value: T?): T? {
        val gsonString = stringStorage.read()

        // With no stored string the caller's default is returned; otherwise the JSON is parsed as
        // clazz.
        return if (gsonString == null) {
            value
        } else {
            gson().fromJson(gsonString, clazz)
        }
    }

    override fun write(value: T?) {
        if (value != null) {
            stringStorage.write(gson().toJson(value))
        } else {
            stringStorage.write(null)
        }
    }

    companion object {
        /**
         * Fetched on first use, so init need only precede the first conversion.
         */
        private val gsonLazy = lazy { PreferenceFactory.gson }
        private fun gson(): Gson = gsonLazy.value
    }
}
