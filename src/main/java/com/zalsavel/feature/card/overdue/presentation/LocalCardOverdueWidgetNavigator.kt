/*
 * Contract for opening the credit card screen for a given card id.
 */
package com.zalsavel.feature.card.overdue.presentation

interface LocalCardOverdueWidgetNavigator {

    fun pushCreditCardScreen(id: String)
}
