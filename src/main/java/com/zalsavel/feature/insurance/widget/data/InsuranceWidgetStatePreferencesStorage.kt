/*
 * Stores whether the insurance widget is expanded as a boolean under a fixed key in the user
 * preferences SharedPreferences, passing true to the boolean_ delegate as its default.
 */
package com.zalsavel.feature.insurance.widget.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.insurance.widget.domain.InsuranceWidgetStateStorage
import javax.inject.Inject
import javax.inject.Named

class InsuranceWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences
) : InsuranceWidgetStateStorage {
    override var isExpanded: Boolean by preferences.boolean_("insurance.widget_expanded", true)
}
