/*
 * Exposes the card-expiry slider widget. A SliderWidget is resolved from the feature's scope on
 * first request, and that same instance is returned on later calls.
 */
package com.zalsavel.feature.cardexpiry

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.cardexpiry.CardExpiryFeature
import com.zalsavel.feature.cardexpiry.di.CardExpiryScope
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class CardExpiryFeatureImpl @Inject constructor(private val scope: CardExpiryScope) :
    CardExpiryFeature {

    private val sliderWidgetLazy = androidLazy {
        lateinit var widget: SliderWidget
        // The lateinit local captures the instance assigned inside the install block.
        scope.install { widget = getInstance(SliderWidget::class.java, null) }
        widget
    }

    override fun getSliderWidget(): Widget<out Any> = sliderWidgetLazy.value
}
