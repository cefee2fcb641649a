/*
 * Adds Epoxy DSL functions that create a view model, apply the caller's builder lambda to it, then
 * add it to the collector.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * The model is configured before add, so it joins the collector with all properties set.
 */
fun ModelCollector.partnerCategoryView(modelInitializer: PartnerCategoryViewModelBuilder.() -> Unit) {
    add(PartnerCategoryViewModel_().apply { modelInitializer() })
}

fun ModelCollector.partnerView(modelInitializer: PartnerViewModelBuilder.() -> Unit) {
    add(PartnerViewModel_().apply { modelInitializer() })
}

fun ModelCollector.partnersSkeletonView(modelInitializer: PartnersSkeletonViewModelBuilder.() ->
Unit) {
    add(PartnersSkeletonViewModel_().apply { modelInitializer() })
}
