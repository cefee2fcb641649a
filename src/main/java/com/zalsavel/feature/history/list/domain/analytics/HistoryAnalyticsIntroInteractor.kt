/*
 * Tracks whether the history analytics intro was seen by comparing the stored shown and latest
 * versions, and setShown marks the latest one as seen.
 */
package com.zalsavel.feature.history.list.domain.analytics

import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import javax.inject.Named

internal class HistoryAnalyticsIntroInteractor @Inject constructor(
    @Named("history_intro_analytics")
    private val introVersionStorage: IntroVersionStorage
) {

    fun setShown() {
        val lastVersion = introVersionStorage.lastVersion
        introVersionStorage.shownVersion = lastVersion
    }

    fun shouldShow(): Boolean {
        // The force flag wins; otherwise any mismatch, older or newer, shows the intro.
        return flipperPointIsEnabled(Features.introAnalyticsForceFeature) ||
            introVersionStorage.shownVersion != introVersionStorage.lastVersion
    }
}
