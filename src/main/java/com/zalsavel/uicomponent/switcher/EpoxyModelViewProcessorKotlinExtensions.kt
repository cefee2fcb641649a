/*
 * Adds an IconSwitcher Epoxy model built by the given initializer.
 */
package com.zalsavel.uicomponent.switcher

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.iconSwitcher(modelInitializer: IconSwitcherModelBuilder.() -> Unit) {
    add(IconSwitcherModel_().apply(modelInitializer))
}
