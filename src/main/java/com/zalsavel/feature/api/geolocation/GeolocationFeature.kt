/*
 * Exposes only a slider widget whose content type is left open.
 */
package com.zalsavel.feature.api.geolocation

import com.zalsavel.domain.entity.products.Widget

interface GeolocationFeature {
    val sliderWidget: Widget<out Any?>
}
