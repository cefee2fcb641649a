/*
 * Turns changes to one preference key into emissions: each time that key changes, it rereads the
 * stored string set, maps every name to CardActionElementTypeUiEntity and passes the set to the
 * emitter through safeOnNext. If nothing is stored, it passes defaultSet instead.
 */
package com.zalsavel.feature.card.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.safeOnNext
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import io.reactivex.ObservableEmitter

class EnumSetChangeListener(
    private val key: String,
    private val emitter: ObservableEmitter<Set<CardActionElementTypeUiEntity>>,
    private val preferences: SharedPreferences,
    private val defaultSet: Set<CardActionElementTypeUiEntity>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        changeKey: String?
    ) {
        // Changes to other keys in the same preferences are ignored, and a null changeKey never
        // matches because key is non-null.
        if (changeKey == key) {
            // get value from preferences via defined key
            val emitValue = preferences
                .getStringSet(key, null)
                ?.map { CardActionElementTypeUiEntity.valueOf(it) }
                ?.toSet()
                ?: defaultSet

            emitter.safeOnNext(emitValue)
        }
    }
}
