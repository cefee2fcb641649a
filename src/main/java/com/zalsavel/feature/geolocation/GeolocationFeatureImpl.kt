/*
 * Exposes the geolocation slider widget, building it once on first access by asking the injected
 * scope to install its widget and return a SliderWidget instance.
 */
package com.zalsavel.feature.geolocation

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.geolocation.GeolocationFeature
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationSlideScope
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

internal class GeolocationFeatureImpl @Inject constructor(
    private val scope: GeolocationSlideScope
) : GeolocationFeature {

    private val lazySliderWidget: SliderWidget by androidLazy {
        // Assigned inside installWidget's block, so that block must run before installWidget
        // returns or reading widget throws.
        lateinit var widget: SliderWidget
        scope.installWidget {
            widget = getInstance(SliderWidget::class.java, null)
        }
        widget
    }

    override val sliderWidget: Widget<out Any>
        get() = lazySliderWidget
}
