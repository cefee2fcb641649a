/*
 * Re-reads a stored date whenever its preference key changes and emits it to a subscriber as an
 * optional DateTime.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.ObservableEmitter
import org.joda.time.DateTime

class DateTimeChangeListener(
    private val key: String,
    private val emitter: ObservableEmitter<Optional<DateTime>>,
    private val preferences: SharedPreferences,
    private val defaultTime: Optional<DateTime>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, changedKey: String?) {
        // Each listener is told about every changed key, so other keys are ignored; a null
        // changedKey never equals the non-null key.
        if (changedKey == key) {
            // Reads from the preferences captured at construction, not the callback's argument; a
            // missing entry falls back to the default time's millis, or to
            // DEFAULT_DATE_TIME_MILLIS without one.
            val value = preferences.getLong(
                key,
                defaultTime.toNullable()?.millis ?: preferences.DEFAULT_DATE_TIME_MILLIS
            )
            // If a default time is set and the entry is removed, its millis come back and a
            // present Optional is emitted rather than an empty one.
            val date = DateTime(value)
            // The default millis value stands for an unset date
            emitter.safeOnNext(
                (if (value == preferences.DEFAULT_DATE_TIME_MILLIS) null else date).toOptional()
            )
        }
    }
}
