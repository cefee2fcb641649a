/*
 * Exposes one slider widget, of any content type, to callers.
 */
package com.zalsavel.feature.api.rubbles

import com.zalsavel.domain.entity.products.Widget

interface RubblesFeature {

    val sliderWidget: Widget<*>
}
