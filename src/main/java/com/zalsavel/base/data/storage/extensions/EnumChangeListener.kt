/*
 * Emits the freshly parsed enum value to a subscriber each time its preference key changes.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import io.reactivex.ObservableEmitter

class EnumChangeListener<T : Enum<T>>(
    private val key: String,
    private val emitter: ObservableEmitter<T>,
    private val preferences: SharedPreferences,
    private val defaultValue: T,
    private val enumClass: Class<T>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, changedKey: String?) {
        // Other keys are ignored, and a null changedKey never matches. The value is parsed the
        // same way as the initial read in EnumSubscriber.
        if (changedKey == key) {

            val value = EnumPreferenceReader(
                preferences,
                enumClass
            ).invoke(key, defaultValue)
            emitter.safeOnNext(value)
        }
    }
}
