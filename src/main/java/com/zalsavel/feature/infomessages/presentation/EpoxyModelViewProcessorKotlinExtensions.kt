/*
 * Kotlin DSL helpers for Epoxy: each builds the generated model, applies the caller's initializer
 * to it, then adds it to the collector.
 */
package com.zalsavel.feature.infomessages.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.infoMessageSlideView(modelInitializer: InfoMessageSlideViewModelBuilder.() -> Unit) {
    add(InfoMessageSlideViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.infoMessageSlideViewNewDesign(modelInitializer: InfoMessageSlideViewNewDesignModelBuilder.() -> Unit) {
    add(InfoMessageSlideViewNewDesignModel_().apply { modelInitializer() })
}
