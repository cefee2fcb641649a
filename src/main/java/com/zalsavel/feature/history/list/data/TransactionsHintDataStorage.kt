/*
 * Persists two flags in the user preferences that record whether the currency hint and the
 * archived hint of the history list were shown.
 */
package com.zalsavel.feature.history.list.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.history.list.domain.list.TransactionsHintStorage
import javax.inject.Inject
import javax.inject.Named

internal class TransactionsHintDataStorage @Inject constructor(@Named("user_preferences") private val preferences: SharedPreferences) : TransactionsHintStorage {
    /**
     * Both keys share the united_history_transactions prefix; renaming a key would lose the flag
     * already stored for existing users.
     */
    override var isCurrencyHintShown by preferences.boolean("united_history_transactions.currency_hint_shown")

    override var isArchivedHintShown by preferences.boolean("united_history_transactions.archived_hint_shown")


}
