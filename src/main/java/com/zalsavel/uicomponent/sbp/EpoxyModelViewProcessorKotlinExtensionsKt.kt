/*
 * Lets Epoxy model-building code add an SbpHeaderViewModel_ configured by the given builder block.
 */
package com.zalsavel.uicomponent.sbp

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sbpHeaderView(modelInitializer: SbpHeaderViewModelBuilder.() -> Unit) {
    val model = SbpHeaderViewModel_()

    modelInitializer(model)
    add(model)
}
