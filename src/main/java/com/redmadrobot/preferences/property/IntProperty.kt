/*
 * Int stored under the name; a null default or written value becomes -1.
 */
package com.redmadrobot.preferences.property

class IntProperty(name: String) : Property<Int>(name) {

    override fun read(value: Int?) = preferences.getInt(name, value ?: -1)

    override fun write(value: Int?) {
        edit { putInt(name, value ?: -1) }
    }
}
