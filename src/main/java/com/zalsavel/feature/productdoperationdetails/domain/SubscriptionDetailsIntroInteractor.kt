/*
 * Decides whether the subscription details intro should be shown, from a force toggle or by
 * comparing the stored intro versions.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

internal class SubscriptionDetailsIntroInteractor @Inject constructor(
    private val introVersionStorage: IntroVersionStorage
) {

    fun isShow(): Boolean =
        flipperPointIsEnabled(Features.introSubDetailsForceFeature) ||
            introVersionStorage.shownVersion != introVersionStorage.lastVersion

    fun setShown() {
        // After this, isShow returns false until the versions differ again, unless the force
        // toggle is on.
        introVersionStorage.shownVersion = introVersionStorage.lastVersion
    }
}
