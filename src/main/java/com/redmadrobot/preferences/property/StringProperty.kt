/*
 * String under the name; read falls back to the given default when absent.
 */
package com.redmadrobot.preferences.property

class StringProperty(name: String) : Property<String?>(name) {

    override fun read(value: String?) = preferences.getString(name, value)

    override fun write(value: String?) {
        edit { putString(name, value) }
    }
}
