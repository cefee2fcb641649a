/*
 * Holds the single flag recording whether the cards showcase has been shown.
 */
package com.zalsavel.feature.products.domain

interface ProductsStorage {
    var cardsShowcaseWasShown: Boolean
}
