/*
 * Keeps the deposit widget's expanded flag in the named user SharedPreferences.
 */
package com.zalsavel.feature.deposits.data

import android.content.SharedPreferences

import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.deposits.domain.DepositsWidgetStateStorage

import javax.inject.Inject
import javax.inject.Named

internal class DepositsWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences
) : DepositsWidgetStateStorage {
    /**
     * Reads and writes go through the boolean_ delegate under key deposits.widget_expanded, with
     * true passed next to the key.
     */
    override var isExpanded: Boolean by preferences.boolean_("deposits.widget_expanded", true)
}
