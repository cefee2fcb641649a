/*
 * Implements the overdue widget's navigator by wrapping the id in CardNavigationArguments with a
 * null second argument and handing it to CardNavigator.
 */
package com.zalsavel.feature.card.overdue.presentation

import com.zalsavel.app.card.CardNavigator
import com.zalsavel.domain.entity.card.CardNavigationArguments
import javax.inject.Inject

class LocalCardOverdueWidgetNavigatorImpl @Inject constructor(
    private val cardNavigator: CardNavigator
) : LocalCardOverdueWidgetNavigator {

    override fun pushCreditCardScreen(id: String) {
        cardNavigator.pushCreditCardScreen(CardNavigationArguments(id, null))
    }
}
