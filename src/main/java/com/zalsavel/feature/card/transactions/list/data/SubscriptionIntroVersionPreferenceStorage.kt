/*
 * Reports the subscription intro's current version and persists the version last shown in the
 * app_preferences SharedPreferences. lastVersion is a fixed constant, while shownVersion reads and
 * writes a stored string.
 */
package com.zalsavel.feature.card.transactions.list.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.string
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import javax.inject.Inject
import javax.inject.Named

class SubscriptionIntroVersionPreferenceStorage @Inject constructor(
    @Named("app_preferences") preferences: SharedPreferences,
) : IntroVersionStorage {

    companion object {
        private const val VERSION = "2.49"
        /**
         * The key is built from the subscription intro name, which keeps it distinct from the
         * card-analytics intro's key.
         */
        private const val SHOWN_VERSION_PREFERENCE_KEY = "${INTRO_SUBSCRIPTION_NAME}_version"
    }

    override val lastVersion: String = VERSION

    /**
     * Reads and writes go straight to SharedPreferences under the key above.
     */
    override var shownVersion by preferences.string(SHOWN_VERSION_PREFERENCE_KEY)
}
