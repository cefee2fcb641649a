/*
 * Base for named preference entries; subclasses read the shared PreferenceFactory store and change
 * it through edit.
 */
package com.redmadrobot.preferences.property

import android.content.SharedPreferences
import com.redmadrobot.preferences.PreferenceFactory

abstract class Property<T>(val name: String) {
    protected val preferences: SharedPreferences
        get() = PreferenceFactory.preferences

    /**
     * Each call opens one editor and applies it, saving to disk asynchronously.
     */
    protected fun edit(editor: SharedPreferences.Editor.() -> Unit) {
        val sharedEditor = preferences.edit()
        sharedEditor.editor()
        sharedEditor.apply()
    }

    abstract fun read(value: T? = null): T?
    abstract fun write(value: T?)
}
