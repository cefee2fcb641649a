/*
 * Stores whether the premium new badge has been shown, as a boolean flag in the app_preferences
 * SharedPreferences.
 */
package com.zalsavel.feature.profile.profile.data

import android.content.SharedPreferences

import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage

import javax.inject.Inject
import javax.inject.Named

internal class StatusNewBadgeDataStorage @Inject constructor(
    @Named("app_preferences") private val preferences: SharedPreferences,
) : StatusNewBadgeStorage {
    /**
     * Reads and writes go to the preference key profile.premium_new_badge through the delegate.
     */
    private var badgeNewShown: Boolean by preferences.boolean("profile.premium_new_badge")

    override fun isBadgeShown(): Boolean = badgeNewShown

    /**
     * Only ever sets the flag to true; nothing in this class clears it once it is stored.
     */
    override fun setShown() {
        badgeNewShown = true
    }
}
