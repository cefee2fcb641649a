/*
 * Persists whether the credits widget is expanded as a boolean in the named user preferences. A
 * value that was never written reads as expanded (true).
 */
package com.zalsavel.feature.credits.data

import android.content.SharedPreferences

import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.credits.domain.CreditsWidgetStateStorage

import javax.inject.Inject
import javax.inject.Named

internal class CreditsWidgetStatePreferencesStorage @Inject constructor(
  @Named("user_preferences") preferences: SharedPreferences
) : CreditsWidgetStateStorage {

  override var isExpanded: Boolean by preferences.boolean_("credits.widget_expanded", true)
}
