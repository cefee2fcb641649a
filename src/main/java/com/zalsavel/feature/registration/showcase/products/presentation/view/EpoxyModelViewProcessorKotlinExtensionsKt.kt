/*
 * Gives each view type in this list a builder function on an Epoxy model collector. Each function
 * creates a new model, runs the caller's initializer block on it, and adds the model to the
 * collector. Models are added in the order of the calls, so the call order decides the order of
 * the list.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.zalsavel.feature.registration.showcase.products.presentation.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.cardDescriptionView(modelInitializer: CardDescriptionViewModelBuilder.() -> Unit) {
    add(CardDescriptionViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.remoteRegistrationView(modelInitializer: RemoteRegistrationViewModelBuilder.() -> Unit) {
    add(RemoteRegistrationViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.sectionHeaderView(modelInitializer: SectionHeaderViewModelBuilder.() -> Unit) {
    add(SectionHeaderViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.showcaseProductView(modelInitializer: ShowcaseProductViewModelBuilder.() -> Unit) {
    add(ShowcaseProductViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.spinnerView(modelInitializer: SpinnerViewModelBuilder.() -> Unit) {
    add(SpinnerViewModel_().apply { modelInitializer() })
}
