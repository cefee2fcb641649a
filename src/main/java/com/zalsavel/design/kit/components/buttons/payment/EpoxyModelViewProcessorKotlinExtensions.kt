package com.zalsavel.design.kit.components.buttons.payment

import com.airbnb.epoxy.ModelCollector

/** Payment button.
 *
 * @param modelInitializer dsl method to customize the [PaymentButton].
 */
inline fun ModelCollector.paymentButton(
  modelInitializer: PaymentButtonModelBuilder.() -> Unit
) {
  // The initializer runs on a fresh generated model before it is added to the collector.
  add(PaymentButtonModel_().apply(modelInitializer))
}
