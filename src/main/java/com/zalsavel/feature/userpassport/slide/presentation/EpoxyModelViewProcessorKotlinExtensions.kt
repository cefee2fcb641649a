/*
 * Epoxy DSL helper: builds a generated PassportInvalidSlideViewModel_, applies the caller's setup
 * and adds it.
 */
package com.zalsavel.feature.userpassport.slide.presentation

import com.airbnb.epoxy.ModelCollector

internal inline fun ModelCollector.passportInvalidSlideView(modelInitializer: PassportInvalidSlideViewModelBuilder.() -> Unit) {
    add(PassportInvalidSlideViewModel_().apply(modelInitializer))
}
