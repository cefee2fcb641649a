/*
 * Returns the RTM feature's decision on showing RTM intros as is, applying no scheduler here.
 */
package com.zalsavel.feature.products.domain

import com.zalsavel.feature.api.rtm.RtmFeature
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowRtmIntrosInteractor @Inject constructor(
    private val feature: RtmFeature
) {
    operator fun invoke(): Single<Boolean> = feature.shouldRtmIntroBeShown()
}
