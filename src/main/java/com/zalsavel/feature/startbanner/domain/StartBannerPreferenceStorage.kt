/*
 * Keeps the banner's shown flag in the app preferences under the key "start_banner.shown", so the
 * flag outlives the screen.
 */
package com.zalsavel.feature.startbanner.domain

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean
import javax.inject.Inject
import javax.inject.Named

class StartBannerPreferenceStorage @Inject constructor(
    @Named("app_preferences") preferences: SharedPreferences
) : StartBannerStorage {

    private var bannerShown by preferences.boolean("start_banner.shown")

    override fun isShown(): Boolean = bannerShown

    override fun setShown() {
        // Only ever writes true; nothing in this class clears the flag.
        bannerShown = true
    }
}
