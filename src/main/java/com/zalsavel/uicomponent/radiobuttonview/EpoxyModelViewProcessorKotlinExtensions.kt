package com.zalsavel.uicomponent.radiobuttonview

import com.airbnb.epoxy.ModelCollector

//GENERATED EXTENSION FUNCTIONS FOR @ModelView METHOD PARAMETERS
inline fun ModelCollector.verticalRadioGroupView(modelInitializer: VerticalRadioGroupViewModelBuilder.() -> Unit) {
    // The initializer configures the model before it is added, so the collector only ever receives
    // the fully built model.
    VerticalRadioGroupViewModel_()
    .apply(modelInitializer)
    .let { add(it) }
}

//END GENERATED EXTENSION FUNCTIONS.
