/*
 * Keeps a per-card boolean in the user SharedPreferences that says whether requisites are shown
 * for that card.
 */
package com.zalsavel.feature.requisites.card.data

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class ShowAlertRequisitesInMemoryStorage @Inject constructor(
    @Named("user_preferences") private val preferences: SharedPreferences
) : ShowAlertRequisitesStorage {

    override fun hideRequisites(cardId: String) {
        // The key is the prefix plus the card id, so card "42" maps to show_requisites_key_42.
        // apply() writes asynchronously.
        preferences.edit().putBoolean(KEY_SHOW_REQUISITES + cardId, false).apply()
    }

    override fun isShowRequisites(cardId: String): Boolean {
        // Defaults to true, so a card that was never hidden reports as shown.
        return preferences.getBoolean(KEY_SHOW_REQUISITES + cardId, true)
    }

    private companion object {
        private const val KEY_SHOW_REQUISITES = "show_requisites_key_"
    }
}
