package com.zalsavel.uicomponent.textlabel

import com.airbnb.epoxy.ModelCollector

/**
 * DSL function for building a TextLabel Epoxy model.
 */
fun ModelCollector.textLabel(modelInitializer: TextLabelModelBuilder.() -> Unit) {
    // The initializer runs before add, so the model is fully configured when it is collected.
    add(TextLabelModel_().apply(modelInitializer))
}
