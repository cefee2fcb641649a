/*
 * Runs each subscription: it registers an EnumSetChangeListener, ties unregistering to the
 * emitter's cancellation, and then emits the currently stored set. A subscriber therefore gets the
 * present value first, then one value per later change of the key.
 */
package com.zalsavel.feature.card.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.safeOnNext
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class EnumSetObservableSubscribe(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultSet: Set<CardActionElementTypeUiEntity>
) : ObservableOnSubscribe<Set<CardActionElementTypeUiEntity>> {

    override fun subscribe(emitter: ObservableEmitter<Set<CardActionElementTypeUiEntity>>) {
        val listener = EnumSetChangeListener(key, emitter, preferences, defaultSet)

        // Registering before the initial read means a change that lands in between is still
        // delivered, possibly as a repeat of the first value.
        preferences.registerOnSharedPreferenceChangeListener(listener)

        emitter.setCancellable(EnumSetListenerCancellable(preferences, listener))

        //emit value on listen
        val emitValue = preferences
            .getStringSet(key, null)
            ?.map { CardActionElementTypeUiEntity.valueOf(it) }
            ?.toSet()
            ?: defaultSet

        emitter.safeOnNext(emitValue)
    }
}
