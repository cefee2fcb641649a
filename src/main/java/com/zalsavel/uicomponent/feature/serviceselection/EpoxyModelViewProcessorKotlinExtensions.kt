/*
 * Builder-block functions for Epoxy model-building code: each creates a generated model for one
 * service-selection item view, applies the caller's configuration block, and adds it to the
 * collector.
 */
package com.zalsavel.uicomponent.feature.serviceselection

import com.airbnb.epoxy.ModelCollector

// @formatter:off
/** EpoxyModelViewProcessorGenerator-generated.  */
inline fun ModelCollector.paymentCategoryItemView(modelInitializer: PaymentCategoryItemViewModelBuilder.() -> Unit) {
    add(PaymentCategoryItemViewModel_().apply(modelInitializer))
}

/** EpoxyModelViewProcessorGenerator-generated.  */
inline fun ModelCollector.serviceCategoryFeedItemView(modelInitializer: ServiceCategoryFeedItemViewModelBuilder.() -> Unit) {
    add(ServiceCategoryFeedItemViewModel_().apply(modelInitializer))
}
// @formatter:on
