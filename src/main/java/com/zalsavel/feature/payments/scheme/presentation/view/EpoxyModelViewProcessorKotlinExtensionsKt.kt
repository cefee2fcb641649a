/*
 * Builds a map view Epoxy model, runs the caller's initializer block on it, then adds it to the
 * collector.
 */
package com.zalsavel.feature.payments.scheme.presentation.view

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.fineLocationMapView(modelInitializer: FineLocationMapViewModelBuilder.() -> Unit): Unit {
  val model_ = FineLocationMapViewModel_()
  model_.modelInitializer()
  add(model_)
}
