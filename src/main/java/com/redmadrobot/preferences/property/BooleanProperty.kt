/*
 * Boolean stored under the name; a null default or written value fails the !! check.
 */
package com.redmadrobot.preferences.property

class BooleanProperty(name: String) : Property<Boolean>(name) {

    override fun read(value: Boolean?) = preferences.getBoolean(name, value!!)

    override fun write(value: Boolean?) {
        edit { putBoolean(name, value!!) }
    }
}
