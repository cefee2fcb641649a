/*
 * Adds one ModelCollector extension per quick-actions view: each creates the generated Epoxy
 * model, runs the caller's builder lambda on it to set props, then adds it to the collector.
 */
package com.zalsavel.feature.products.quickActions.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.quickActionsContentView(modelInitializer: QuickActionsContentViewModelBuilder.() -> Unit) {
  add(QuickActionsContentViewModel_().apply { modelInitializer() })
}

fun ModelCollector.quickActionsTabTitleView(modelInitializer: QuickActionsTabTitleViewModelBuilder.() -> Unit) {
  add(QuickActionsTabTitleViewModel_().apply { modelInitializer() })
}

fun ModelCollector.quickActionsTabbedHeaderView(modelInitializer: QuickActionsTabbedHeaderViewModelBuilder.() -> Unit) {
  add(QuickActionsTabbedHeaderViewModel_().apply { modelInitializer() })
}
