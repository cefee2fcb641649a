/*
 * Provides the credit insurance slider widget by resolving it from the feature's DI scope on first
 * access and returning that same instance on every later read.
 */
package com.zalsavel.feature.credit.insurance

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.creditinsurance.CreditInsuranceFeature
import com.zalsavel.feature.credit.insurance.di.CreditInsuranceFeatureScope
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class CreditInsuranceFeatureImpl @Inject constructor(
        private val scope: CreditInsuranceFeatureScope
) : CreditInsuranceFeature {

    private val sliderWidgetLazy = androidLazy {
        // The variable is lateinit because it is only assigned inside the install lambda, so
        // returning it throws if install has not run that lambda by then.
        lateinit var widget: SliderWidget
        scope.install {
            widget = getInstance(SliderWidget::class.java, null)
        }
        widget
    }

    override val sliderWidget: Widget<out Any>
        get() = sliderWidgetLazy.value

}
