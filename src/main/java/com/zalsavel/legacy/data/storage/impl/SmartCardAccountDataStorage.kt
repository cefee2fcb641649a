/*
 * Remembers which smart card ids have an account, one preference key per card in the shared
 * "preferences" file.
 */
package com.zalsavel.legacy.data.storage.impl

import android.content.Context
import android.content.SharedPreferences
import com.zalsavel.legacy.app.App

object SmartCardAccountDataStorage {

    private const val PREF_SMART_CARD_ACCOUNT_ID_PREFIX = "SMART_ACCOUNT_ID_"

    /**
     * Looked up again on every access through the application context.
     */
    private val sharedPreferences: SharedPreferences get() {
        return App.context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }

    fun read(smartCardId: String): Boolean {
        // True when any string is stored under the prefixed key, for example "SMART_ACCOUNT_ID_42"
        // for card id 42.
        return sharedPreferences.getString(PREF_SMART_CARD_ACCOUNT_ID_PREFIX + smartCardId, null) != null
    }

    fun write(smartCardId: String) {
        // apply() saves asynchronously; the id itself is stored as the value.
        sharedPreferences.edit().putString(PREF_SMART_CARD_ACCOUNT_ID_PREFIX + smartCardId, smartCardId).apply()
    }
}
