/*
 * Stores whether the investments widget is expanded as a boolean in the user_preferences
 * SharedPreferences. It uses the key investment.widget_expanded and passes true to the delegate as
 * its default.
 */
package com.zalsavel.feature.investment.widget.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.investment.widget.domain.InvestmentsWidgetStateStorage
import javax.inject.Inject
import javax.inject.Named

class InvestmentsWidgetStatePreferencesStorage @Inject constructor(@Named("user_preferences") preferences: SharedPreferences) :
    InvestmentsWidgetStateStorage {

    override var isExpanded: Boolean by preferences.boolean_("investment.widget_expanded", true)
}
