/*
 * Keeps whether the attached cards widget is expanded in the user_preferences SharedPreferences
 * under attached_cards.widget_expanded, with true as the default.
 */
package com.zalsavel.feature.attached.card.list.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.feature.attached.card.list.domain.AttachCardListWidgetStateStorage
import javax.inject.Inject
import javax.inject.Named

internal class AttachCardListWidgetStatePreferencesStorage @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences
) : AttachCardListWidgetStateStorage {

    /** Expanded until the user collapses it. */
    override var isExpanded: Boolean by preferences.boolean_("attached_cards.widget_expanded", true)
}
