/*
 * Exposes one slider widget, of any content type, to callers.
 */
package com.zalsavel.feature.api.rateapp

import com.zalsavel.domain.entity.products.Widget

interface RateAppFeature {

    val sliderWidget: Widget<*>
}
