/*
 * Lets Epoxy model-building code add a CheckingCardCloseableView model in one call: create it,
 * apply the initializer, then add it.
 */
package com.zalsavel.feature.cardclose.close.presentation.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.checkingCardCloseableView(modelInitializer: CheckingCardCloseableViewModelBuilder.() -> Unit) {
    val model = CheckingCardCloseableViewModel_()
    model.modelInitializer()
    add(model)
}
