/*
 * Creates an ActivationSuccessActionView model, lets the caller configure it through its builder,
 * then adds it to the collector.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.activationSuccessActionView(modelInitializer: ActivationSuccessActionViewModelBuilder.() -> Unit) {
  val model = ActivationSuccessActionViewModel_()
  modelInitializer(model)
  add(model)
}
