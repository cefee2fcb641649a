/*
 * Contract for building the card-to-card screen's starting view state from operation name, amount
 * and the repeat and refinance flags.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.domain.entity.money.Money

interface TransferCardToCardStateFactory {
    fun invoke(
        operationName: String,
        money: Money,
        isRepeatedOperation: Boolean,
        isRefinance: Boolean
    ): TransferCardToCardViewState
}
