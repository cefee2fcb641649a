/*
 * Adds one balance slide model to an Epoxy ModelCollector and lets a builder lambda configure it,
 * one helper per slide variant.
 */
package com.zalsavel.feature.balance.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.balanceHideableSlideView(
    modelInitializer: BalanceHideableSlideViewModelBuilder.() -> Unit
) {
    add(
        BalanceHideableSlideViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.balanceSlideView(
    modelInitializer: BalanceSlideViewModelBuilder.() -> Unit
) {
    add(
        BalanceSlideViewModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.balanceSlideViewNewDesign(
    modelInitializer: BalanceSlideViewNewDesignModelBuilder.() -> Unit
) {
    add(
        BalanceSlideViewNewDesignModel_()
            .apply(modelInitializer)
    )
}
