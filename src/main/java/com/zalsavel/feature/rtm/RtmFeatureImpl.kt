/*
 * Exposes the slider widget and the intro check of the offers feature. Each is resolved from the
 * intro scope on first access rather than at construction.
 */
package com.zalsavel.feature.rtm

import com.zalsavel.feature.api.rtm.RtmFeature
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.rtm.di.RtmIntroScope
import com.zalsavel.feature.rtm.domain.ShouldShowRtmOffersIntrosInteractor
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import com.zalsavel.feature.rtm.presentation.slider.RtmSliderWidget
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Single
import javax.inject.Inject

internal class RtmFeatureImpl @Inject constructor(
    scope: RtmIntroScope
) : RtmFeature {

    override val sliderWidget: SliderWidget by androidLazy {
        // install takes a block that assigns the instance, so a lateinit local captures it to
        // return as the lazy value.
        lateinit var widget: RtmSliderWidget
        scope.install { widget = getInstance(RtmSliderWidget::class.java, null) }
        widget
    }

    private val interactor: ShouldShowRtmOffersIntrosInteractor by androidLazy {
        lateinit var interactor: ShouldShowRtmOffersIntrosInteractor
        scope.install { interactor = getInstance(ShouldShowRtmOffersIntrosInteractor::class.java, null) }
        interactor
    }

    override fun shouldRtmIntroBeShown(): Single<Boolean> =
        interactor(RtmOfferPosition.INTRO)
}
