/*
 * Decides whether the subscription intro should appear and records it as seen, using the version
 * storage injected under the intro_subscription name.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import javax.inject.Named

class SubscriptionIntroInteractor @Inject constructor(@Named("intro_subscription") private val introVersionStorage: IntroVersionStorage) {

    /**
     * True whenever the feature flag forces it, or while the shown version differs from
     * lastVersion. A new lastVersion therefore shows the intro again until setShown runs.
     */
    fun isShow(): Boolean = flipperPointIsEnabled(Features.introSubForceFeature) || introVersionStorage.shownVersion != introVersionStorage.lastVersion

    fun setShown() {
        introVersionStorage.shownVersion = introVersionStorage.lastVersion
    }
}
