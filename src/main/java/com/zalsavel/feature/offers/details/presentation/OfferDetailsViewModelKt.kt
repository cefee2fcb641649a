/*
 * Picks a bank product's offer source identifier: cardId for a Card, sourceId for any other
 * product.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card

val BankProduct.offerSourceId: String
    get() = when (this) {
        is Card -> cardId
        else -> sourceId
    }
