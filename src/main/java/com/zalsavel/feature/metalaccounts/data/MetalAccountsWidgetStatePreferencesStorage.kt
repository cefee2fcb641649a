/*
 * Persists whether the metal accounts widget is expanded in the user preferences
 * SharedPreferences, so the choice survives app restarts.
 */
package com.zalsavel.feature.metalaccounts.data

import android.content.SharedPreferences

import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.metalaccounts.domain.MetalAccountsWidgetStateStorage

import javax.inject.Inject
import javax.inject.Named

class MetalAccountsWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences
) : MetalAccountsWidgetStateStorage {

    /**
     * Read and written through the boolean_ delegate under this key, with true passed alongside
     * it.
     */
    override var isExpanded by preferences.boolean_("metal_accounts.widget_expanded", true)

}
