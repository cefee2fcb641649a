/*
 * Declares opening credit and debit card screens, both driven by the same CardNavigationArguments
 * type.
 */
package com.zalsavel.app.card

import com.zalsavel.domain.entity.card.CardNavigationArguments

interface CardNavigator {
    fun pushCreditCardScreen(cardNavigationArguments: CardNavigationArguments)

    fun pushDebitCardScreen(cardNavigationArguments: CardNavigationArguments)
}
