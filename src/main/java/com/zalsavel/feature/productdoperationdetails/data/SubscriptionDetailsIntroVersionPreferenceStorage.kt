/*
 * Provides intro version data for subscription details: the latest version is a fixed string,
 * while the version already shown is persisted in the app preferences under its own key.
 */
package com.zalsavel.feature.productdoperationdetails.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.string
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import javax.inject.Inject
import javax.inject.Named

class SubscriptionDetailsIntroVersionPreferenceStorage @Inject constructor(
        @Named("app_preferences")
        preferences: SharedPreferences
) : IntroVersionStorage {

    override val lastVersion: String = "2.49"
    override var shownVersion: String by preferences.string("intro_subscription_details_version")

    companion object
}
