/*
 * Supplies a slider widget and a Single deciding whether the intro shows.
 */
package com.zalsavel.feature.api.rtm

import com.zalsavel.domain.entity.products.Widget
import io.reactivex.Single

interface RtmFeature {

    val sliderWidget: Widget<*>

    fun shouldRtmIntroBeShown(): Single<Boolean>
}
