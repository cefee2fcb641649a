/*
 * Stores whether the accumulations widget is expanded in the user SharedPreferences, through the
 * boolean_ delegate with the key below and true.
 */
package com.zalsavel.feature.accumulations.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.accumulations.domain.AccumulationsWidgetStateStorage
import javax.inject.Inject
import javax.inject.Named

internal class AccumulationsWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences")
    preferences: SharedPreferences
) : AccumulationsWidgetStateStorage {

    override var isExpanded: Boolean by preferences.boolean_(KEY_IS_WIDGET_EXPANDED, true)
}

/**
 * Changing this key loses any previously saved expanded state.
 */
private const val KEY_IS_WIDGET_EXPANDED = "accumulations.widget_expanded"
