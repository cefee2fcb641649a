/*
 * Copies the title, description and design URL from one view state into a card description model.
 */
@file:JvmName("CardDescriptionViewKt")

package com.zalsavel.feature.registration.showcase.products.presentation.view

internal fun CardDescriptionViewModel_.state(state: CardDescriptionViewState) {
    title(state.title)
    description(state.description)
    designUrl(state.designUrl)
}
