/*
 * Marks the cards showcase as shown. Passing false clears the flag, so
 * NeedShowCardsShowcaseInteractor can return true again.
 */
package com.zalsavel.feature.products.domain

import javax.inject.Inject

internal class SetCardsShowcaseWasShownInteractor @Inject constructor(
    private val productsStorage: ProductsStorage
) {

    operator fun invoke(wasShown: Boolean = true) {
        productsStorage.cardsShowcaseWasShown = wasShown
    }
}
