/*
 * Unregisters a preference change listener once the Rx emitter that owns it is cancelled, so that
 * subscription gets no further callbacks.
 */
package com.zalsavel.feature.card.data

import android.content.SharedPreferences
import io.reactivex.functions.Cancellable

class EnumSetListenerCancellable(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : Cancellable {
    override fun cancel() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
