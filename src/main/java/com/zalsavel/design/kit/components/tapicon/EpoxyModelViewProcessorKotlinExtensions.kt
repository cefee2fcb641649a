/*
 * Builds a TapIconViewModel_, configures it with the initializer lambda, then adds it to the
 * collector.
 */
package com.zalsavel.design.kit.components.tapicon

import com.airbnb.epoxy.ModelCollector

@SuppressWarnings("RedundantVisibilityModifier")
public inline fun ModelCollector.tapIconView(modelInitializer: TapIconViewModelBuilder.() -> Unit) {
  add(TapIconViewModel_().apply(modelInitializer))
}
