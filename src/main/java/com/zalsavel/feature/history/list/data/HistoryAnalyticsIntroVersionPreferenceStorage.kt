/*
 * Records which version of the history analytics intro was shown, stored in the app preferences,
 * next to a constant latest version.
 */
package com.zalsavel.feature.history.list.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.string
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import javax.inject.Inject
import javax.inject.Named

const val HISTORY_INTRO_ANALYTICS_NAME = "history_intro_analytics"

internal class HistoryAnalyticsIntroVersionPreferenceStorage @Inject constructor(@Named("app_preferences") preferences: SharedPreferences) : IntroVersionStorage {

    companion object;

    /**
     * A constant rather than a stored value; only shownVersion is persisted.
     */
    override val lastVersion = "2.57"

    override var shownVersion: String by preferences.string("intro_history_analytics_version")

}
