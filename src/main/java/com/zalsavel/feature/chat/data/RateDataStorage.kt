/*
 * Persists the id of the last rated interaction in app preferences, under a single key.
 */
package com.zalsavel.feature.chat.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalsavel.base.data.storage.extensions.stringNullable
import com.zalsavel.feature.chat.domain.RateStorage
import javax.inject.Inject
import javax.inject.Named

class RateDataStorage @Inject constructor(@Named("app_preferences") private val preferences: SharedPreferences): RateStorage {

    override var ratedInteractionId: String? by preferences.stringNullable("rate.interaction.id")

    override fun clear() {
        // commit = false writes the removal to disk asynchronously instead of blocking.
        preferences.edit(commit = false) {
            remove("rate.interaction.id")
        }
    }
}
