/*
 * Decides whether the start banner should be shown.
 */
package com.zalsavel.feature.startbanner.domain

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class IsShowStartBannerInteractor @Inject constructor(
    private val startBannerStorage: StartBannerStorage
) {

    /**
     * The && short-circuits, so the feature point is not checked once the banner has been recorded
     * as shown.
     */
    operator fun invoke(): Boolean = !startBannerStorage.isShown() &&
            flipperPointIsEnabled(Features.startBannerFeature)
}
