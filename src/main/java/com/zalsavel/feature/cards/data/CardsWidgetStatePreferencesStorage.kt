/*
 * Stores whether the cards widget is expanded in the named user preferences, under one boolean key
 * with true supplied as its default argument.
 */
package com.zalsavel.feature.cards.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.cards.domain.CardsWidgetStateStorage
import javax.inject.Inject
import javax.inject.Named

internal class CardsWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences
) : CardsWidgetStateStorage {

    override var isExpanded: Boolean by preferences.boolean_("cards.widget_expanded", true)
}
