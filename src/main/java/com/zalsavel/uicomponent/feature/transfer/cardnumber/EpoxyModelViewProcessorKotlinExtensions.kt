/*
 * Lets a ModelCollector block add a CardNumberModel_ set up by the given builder lambda.
 */
package com.zalsavel.uicomponent.feature.transfer.cardnumber

import com.airbnb.epoxy.ModelCollector

// region cardNumber
fun ModelCollector.cardNumber(modelInitializer: CardNumberModelBuilder.() -> Unit) {
  add(CardNumberModel_().apply(modelInitializer))
}
// endregion
