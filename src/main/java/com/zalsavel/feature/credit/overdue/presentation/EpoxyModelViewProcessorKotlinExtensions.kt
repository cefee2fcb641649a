/*
 * Builders that create a slide model, run the caller's configuration lambda on it, then add it to
 * the collector. Because the lambda runs first, the id and data are already set when the model is
 * added.
 */
package com.zalsavel.feature.credit.overdue.presentation

import com.airbnb.epoxy.ModelCollector

/**
 *  Слайдер внесения платежа по кредиту в случае несоблюдения графика ежемесячных платежей.
 */
inline fun ModelCollector.creditOverdueSlideView(
    modelInitializer: CreditOverdueSlideViewModelBuilder.() -> Unit
) {
    CreditOverdueSlideViewModel_().apply {
        modelInitializer()
        add(this)
    }
}

/**
 * Same pattern as above, for the model used when the redesign flag is on.
 */
inline fun ModelCollector.creditOverdueSlideViewNewDesign(
    modelInitializer: CreditOverdueSlideViewNewDesignModelBuilder.() -> Unit
) {
    CreditOverdueSlideViewNewDesignModel_().apply {
        modelInitializer()
        add(this)
    }
}
