/*
 * Persists one Int per bank product id in the injected shared preferences under KEY_PREF followed
 * by the id. set, remove and clear each apply their changes through an edit block. get returns
 * null for ids that have no stored value.
 */
package com.zalsavel.feature.cardexpiry.data

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

class DaysBeforeExpiryWhenRejectedDataStorage @Inject constructor(
    @Named("app_preferences")
    private val preferences: SharedPreferences
) : DaysBeforeExpiryWhenRejectedStorage {

    override fun clear() {
        // All matching keys are removed within one edit, so they are applied together.
        preferences.edit {
            preferences.all
                .filter { it.key.contains(KEY_PREF) }
                .forEach {
                    remove(it.key)
                }
        }
    }

    override fun get(bankProductId: String): Int? =
        if (preferences.contains(KEY_PREF + bankProductId)) {
            // The fallback is not used while the key exists; getInt still throws if the stored
            // value is not an Int.
            preferences.getInt(KEY_PREF + bankProductId, Int.MAX_VALUE)
        } else {
            null
        }

    override fun remove(bankProductId: String) = preferences.edit {
        remove(KEY_PREF + bankProductId)
    }

    override fun set(bankProductId: String, days: Int) = preferences.edit {
        putInt(KEY_PREF + bankProductId, days)
    }

    companion object {
        private const val KEY_PREF = "card_expiry.days_when_rejected_bank_product_id_"
    }
}
