/*
 * Extensions let a model-building block add bank point rows to an Epoxy ModelCollector. Each one
 * creates a fresh model, runs the caller's initializer on it, then adds it. The five extensions
 * differ only in which model type they build.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs before add, so the collector receives the model already configured; each
 * call adds exactly one model.
 */
public inline fun ModelCollector.bankPointCategoryHeaderView(modelInitializer: BankPointCategoryHeaderViewModelBuilder.() -> Unit) {
    add(BankPointCategoryHeaderViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.bankPointDetailsPreviewView(modelInitializer: BankPointDetailsPreviewViewModelBuilder.() -> Unit) {
    add(BankPointDetailsPreviewViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.bankPointDetailsView(modelInitializer: BankPointDetailsViewModelBuilder.() -> Unit) {
    add(BankPointDetailsViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.bankPointSkeletonView(modelInitializer: BankPointSkeletonViewModelBuilder.() -> Unit) {
    add(BankPointSkeletonViewModel_().apply(modelInitializer))
}

public inline fun ModelCollector.bankPointView(modelInitializer: BankPointViewModelBuilder.() -> Unit) {
    add(BankPointViewModel_().apply(modelInitializer))
}
