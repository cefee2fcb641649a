/*
 * Persists whether the accounts widget is expanded as a boolean in the user preferences under
 * "accounts.widget_expanded", reading true when nothing is stored.
 */
package com.zalsavel.feature.accountslist.data

import android.content.SharedPreferences

import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.accountslist.domain.AccountsWidgetStateStorage

import javax.inject.Inject
import javax.inject.Named

internal class AccountsWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences")
    preferences: SharedPreferences
) : AccountsWidgetStateStorage {

    override var isExpanded: Boolean by preferences.boolean("accounts.widget_expanded", true)
}
