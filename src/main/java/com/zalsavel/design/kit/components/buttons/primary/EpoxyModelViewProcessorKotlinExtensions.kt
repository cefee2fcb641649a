/*
 * Adds a PrimaryButtonModel_ to the collector after running the given builder block on it.
 */
package com.zalsavel.design.kit.components.buttons.primary

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.primaryButton(modelInitializer: PrimaryButtonModelBuilder.() -> Unit) {
    add(PrimaryButtonModel_().apply(modelInitializer))
}
