/*
 * Kotlin DSL helper that creates a ServiceProviderItemView model, applies the initializer block to
 * it and adds it to the collector.
 */
package com.zalsavel.feature.serviceproviders.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.serviceProviderItemView(modelInitializer: ServiceProviderItemViewModelBuilder.() -> Unit) {
  val builder = ServiceProviderItemViewModel_()
  builder.modelInitializer()
  add(builder)
}
