/*
 * Adds a radio button Epoxy model to the collector, configured by the builder lambda.
 */
package com.zalsavel.uicomponent.radiobutton

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.radioButtonView(modelInitializer: RadioButtonViewModelBuilder.() -> Unit) {
    add(RadioButtonViewModel_().apply { modelInitializer() })
}
