/*
 * Lets Epoxy builders add a ControlView model through a configuration lambda.
 */
package com.zalsavel.uicomponent.control

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.controlView(modelInitializer: ControlViewModelBuilder.() -> Unit) {
    add(ControlViewModel_().apply(modelInitializer))
}
