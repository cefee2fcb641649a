/*
 * Supplies the slider widget for the rubbles feature. The widget is built lazily on first access,
 * inside rubblesFeatureScope, so its dependencies come from that scope.
 */
package com.zalsavel.feature.rubbles

import com.zalsavel.feature.api.rubbles.RubblesFeature
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.rubbles.di.RubblesFeatureScope
import com.zalsavel.feature.rubbles.presentation.slider.RubblesSliderWidget
import com.zalsavel.library.extensions.androidLazy

import javax.inject.Inject

class RubblesFeatureImpl @Inject constructor(rubblesFeatureScope: RubblesFeatureScope) : RubblesFeature {

    override val sliderWidget: SliderWidget by androidLazy {
        // lateinit is needed because the instance is assigned only inside the install block.
        // Returning widget assumes that block ran.
        lateinit var widget: RubblesSliderWidget
        rubblesFeatureScope.install {
            widget = getInstance(RubblesSliderWidget::class.java, null)
        }
        widget
    }
}
