/*
 * Lets Epoxy builders add a CardShowcaseView model configured by the given initializer block.
 */
package com.zalsavel.feature.card.friend.invite.presentation.views

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.cardShowcaseView(modelInitializer: CardShowcaseViewModelBuilder.() -> Unit) {
    val model = CardShowcaseViewModel_()
    modelInitializer.invoke(model)
    add(model)
}
