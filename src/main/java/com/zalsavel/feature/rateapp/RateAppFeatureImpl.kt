/*
 * Exposes the rate-app slider widget. It is built once, on first access, by opening the feature
 * scope and fetching the SliderWidget binding from it.
 */
package com.zalsavel.feature.rateapp

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.rateapp.RateAppFeature
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.rateapp.di.RateAppScope
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

internal class RateAppFeatureImpl @Inject constructor(
    private val scope: RateAppScope
) : RateAppFeature {

    /**
     * The widget is copied out of the sub-scope inside the block, before install closes that
     * scope.
     */
    private val sliderWidgetLazy = androidLazy {
        lateinit var widget: SliderWidget
        scope.install {
            widget = it.getInstance(SliderWidget::class.java, null)
        }

        widget
    }

    override val sliderWidget: Widget<*>
        get() = sliderWidgetLazy.value
}
