/*
 * Keeps in the user preferences, under a single key, whether the offers widget is expanded. It
 * reads as expanded until a value has been stored.
 */
package com.zalsavel.feature.offers.list.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.offers.list.domain.OffersWidgetStateStorage
import javax.inject.Inject
import javax.inject.Named

internal class OffersWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences
) : OffersWidgetStateStorage {

    override var isExpanded: Boolean by preferences.boolean("offers.widget_expanded", default = true)
}
