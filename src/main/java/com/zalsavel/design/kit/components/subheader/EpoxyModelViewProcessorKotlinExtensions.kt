/*
 * Adds a SubheaderViewModel_, configured by the given builder block, to an Epoxy ModelCollector.
 */
package com.zalsavel.design.kit.components.subheader

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.subheaderView(modelInitializer: SubheaderViewModelBuilder.() -> Unit) {
    add(SubheaderViewModel_().apply(modelInitializer))
}
