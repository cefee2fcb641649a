/*
 * Lets a ModelCollector block add one CreditPaymentHintViewModel_, set up by the given builder
 * lambda, on each call.
 */
package com.zalsavel.uicomponent.feature.transfer.hint

import com.airbnb.epoxy.ModelCollector

// region creditPaymentHintView
fun ModelCollector.creditPaymentHintView(modelInitializer: CreditPaymentHintViewModelBuilder.() -> Unit) {
  add(CreditPaymentHintViewModel_().apply(modelInitializer))
}
// endregion
