/*
 * Base class for slider widgets that are always ready, because isReady is final and fixed to true.
 */
package com.zalsavel.feature.presentation.products

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget

abstract class SliderWidget : Widget<EpoxyController>() {

    open fun onResume() {}

    final override val isReady: Boolean = true
}
