/*
 * Creates an info alert model, applies the builder lambda, and adds it to the collector.
 */
package com.zalsavel.design.kit.components.infoalert

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.infoAlertView(modelInitializer: InfoAlertViewModelBuilder.() -> Unit) =
    add(InfoAlertViewModel_().apply { modelInitializer() })
