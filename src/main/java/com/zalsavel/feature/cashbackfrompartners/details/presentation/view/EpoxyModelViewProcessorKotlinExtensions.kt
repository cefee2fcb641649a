/*
 * Extension functions on Epoxy's ModelCollector, one for each partner details row view. Each
 * creates that row's generated model, runs the caller's builder block on it and adds it to the
 * collector, so a controller can declare rows in DSL style.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.partnerDetailsConditionView(
    modelInitializer: PartnerDetailsConditionViewModelBuilder.() -> Unit
) {
    add(PartnerDetailsConditionViewModel_().apply(modelInitializer))
}

fun ModelCollector.partnerDetailsFooterView(
    modelInitializer: PartnerDetailsFooterViewModelBuilder.() -> Unit
) {
    add(PartnerDetailsFooterViewModel_().apply(modelInitializer))
}

fun ModelCollector.partnerDetailsHeaderView(
    modelInitializer: PartnerDetailsHeaderViewModelBuilder.() -> Unit
) {
    add(PartnerDetailsHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.partnerDetailsOfferDurationView(
    modelInitializer: PartnerDetailsOfferDurationViewModelBuilder.() -> Unit
) {
    add(PartnerDetailsOfferDurationViewModel_().apply(modelInitializer))
}
