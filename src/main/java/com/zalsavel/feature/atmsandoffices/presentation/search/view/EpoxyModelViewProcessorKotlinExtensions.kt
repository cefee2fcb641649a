/*
 * Adds a not-found model to an Epoxy collector in one call: it creates the model, runs the
 * caller's initializer on it, then adds it.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bankPointsNotFoundView(
    modelInitializer: BankPointsNotFoundViewModelBuilder.() -> Unit
) {
    val model = com.zalsavel.feature.atmsandoffices.presentation.search.view.BankPointsNotFoundViewModel_()
    modelInitializer(model)
    add(model)
}
