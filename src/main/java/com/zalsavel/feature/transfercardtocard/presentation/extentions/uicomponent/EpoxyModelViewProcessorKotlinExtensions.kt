/*
 * Adds a service info row model to an Epoxy collector, after running the builder block on it.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions.uicomponent

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.serviceInfoItemView(
  modelInitializer: ServiceInfoItemViewModelBuilder.() -> Unit
): Unit {
  add(ServiceInfoItemViewModel_().apply { modelInitializer() })
}
