/*
 * Each function creates a fresh Epoxy model for one view type of this package, runs the caller's
 * builder block on it to set its props and callbacks, and adds it to the collector, so a
 * controller's build code can list rows in order.
 */
package com.zalsavel.feature.templates.list.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * Extension methods used to build EpoxyModels in KotlinEpoxyController subclasses.
 */
fun ModelCollector.createTemplateButtonView(modelInitializer: CreateTemplateButtonViewModelBuilder.() -> Unit) {
  // apply runs the initializer before add, so the model is fully configured when the collector
  // receives it.
  add(CreateTemplateButtonViewModel_().apply { modelInitializer() })
}

fun ModelCollector.createTemplateListButtonView(modelInitializer: CreateTemplateListButtonViewModelBuilder.() -> Unit) {
  add(CreateTemplateListButtonViewModel_().apply { modelInitializer() })
}

fun ModelCollector.createTemplateWideButtonView(modelInitializer: CreateTemplateWideButtonViewModelBuilder.() -> Unit) {
  add(CreateTemplateWideButtonViewModel_().apply { modelInitializer() })
}

fun ModelCollector.templateItemView(modelInitializer: TemplateItemViewModelBuilder.() -> Unit) {
  add(TemplateItemViewModel_().apply { modelInitializer() })
}

fun ModelCollector.templateQuickActionView(modelInitializer: TemplateQuickActionViewModelBuilder.() -> Unit) {
  add(TemplateQuickActionViewModel_().apply { modelInitializer() })
}

fun ModelCollector.templatesButtonView(modelInitializer: TemplatesButtonViewModelBuilder.() -> Unit) {
  add(TemplatesButtonViewModel_().apply { modelInitializer() })
}
