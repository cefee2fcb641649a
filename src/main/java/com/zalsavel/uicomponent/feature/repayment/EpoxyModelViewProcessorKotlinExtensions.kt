/*
 * Gives Epoxy model-building code a builder-block function that creates, configures and adds a
 * RepaymentInfoView model in one call.
 */
package com.zalsavel.uicomponent.feature.repayment

import com.airbnb.epoxy.ModelCollector

// @formatter:off
/** EpoxyModelViewProcessorGenerator-generated.  */
inline fun ModelCollector.repaymentInfoView(modelInitializer: RepaymentInfoViewModelBuilder.() -> Unit) {
    add(RepaymentInfoViewModel_().apply(modelInitializer))
}
// @formatter:on
