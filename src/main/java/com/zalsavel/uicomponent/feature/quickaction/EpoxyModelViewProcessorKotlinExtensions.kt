/*
 * Adds a QuickActionHeaderView Epoxy model to a ModelCollector, configured by the builder lambda.
 */
package com.zalsavel.uicomponent.feature.quickaction

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.quickActionHeaderView(modelInitializer: QuickActionHeaderViewModelBuilder.() -> Unit) {
  add(QuickActionHeaderViewModel_().apply {
    modelInitializer()
  })
}
