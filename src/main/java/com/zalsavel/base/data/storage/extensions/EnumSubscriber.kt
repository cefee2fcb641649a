/*
 * On each subscription, registers a fresh EnumChangeListener and arranges for EnumCancellable to
 * remove it on disposal. It then emits the value currently stored, so a subscriber sees the
 * present enum first and then each change to its key.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EnumSubscriber<T : Enum<T>>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    private val enumClass: Class<T>
) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val listener = EnumChangeListener<T>(
            key = key,
            emitter = emitter,
            preferences = preferences,
            defaultValue = defaultValue,
            enumClass = enumClass
        )
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Set right after registration so that disposing the subscription always unregisters this
        // subscriber's listener.
        emitter.setCancellable(EnumCancellable(preferences = preferences, listener = listener))
        // With nothing stored, the first emission is defaultValue.
        val value = EnumPreferenceReader(
            preferences,
            enumClass
        ).invoke(key, defaultValue)
        emitter.safeOnNext(value)
    }
}
