/*
 * Runs on each subscription to the date Observable. It registers a fresh DateTimeChangeListener
 * and ties its removal to disposal through DateTimeCancellable. It then emits the currently stored
 * value, so a subscriber gets the present date first and later changes afterwards.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.joda.time.DateTime

class DateTimeSubscriber(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultTime: Optional<DateTime>
) : ObservableOnSubscribe<Optional<DateTime>> {
    override fun subscribe(emitter: ObservableEmitter<Optional<DateTime>>) {
        val listener = DateTimeChangeListener(
            key = key,
            emitter = emitter,
            preferences = preferences,
            defaultTime = defaultTime
        )
        // Each subscriber gets its own listener, registered before the initial read.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Set right after registering so that disposing the subscription always unregisters this
        // listener.
        emitter.setCancellable(
            DateTimeCancellable(
                preferences = preferences,
                listener = listener
            )
        )

        // Same read as in DateTimeChangeListener: with nothing stored and an empty default,
        // DEFAULT_DATE_TIME_MILLIS comes back and becomes an empty Optional.
        val value = preferences.getLong(
            key,
            defaultTime.toNullable()?.millis ?: preferences.DEFAULT_DATE_TIME_MILLIS
        )
        val date = DateTime(value)
        // The default millis value stands for an unset date
        emitter.safeOnNext(
            (if (value == preferences.DEFAULT_DATE_TIME_MILLIS) null else date).toOptional()
        )
    }
}
