/*
 * Adds an EpoxyTabLayoutModel_ to the collector after applying the builder lambda to it.
 */
package com.zalsavel.uicomponent.tab

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy Model创建的Kotlin api
 */
inline fun ModelCollector.epoxyTabLayout(modelInitializer: EpoxyTabLayoutModelBuilder.() -> Unit) {
    add(EpoxyTabLayoutModel_().apply(modelInitializer))
}
