/*
 * Unregisters the date change listener when the Rx subscription is disposed, so that subscriber
 * gets no further change callbacks.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import io.reactivex.functions.Cancellable

class DateTimeCancellable(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : Cancellable {
    override fun cancel() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
