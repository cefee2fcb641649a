/*
 * Builds a TextFieldViewModel_, configures it with the initializer lambda, then adds it to the
 * collector.
 */
package com.zalsavel.design.kit.components.textfield

import com.airbnb.epoxy.ModelCollector

@SuppressWarnings("RedundantVisibilityModifier")
public inline fun ModelCollector.textFieldView(modelInitializer: TextFieldViewModelBuilder.() -> Unit) {
  add(TextFieldViewModel_().apply(modelInitializer))
}
