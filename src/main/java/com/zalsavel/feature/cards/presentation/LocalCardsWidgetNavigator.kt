/*
 * Declares the navigation actions the cards widget can trigger, each taking the product, delivery
 * or offer id it needs. LocalCardsWidgetNavigatorImpl fulfils them by delegating to feature
 * navigators.
 */
package com.zalsavel.feature.cards.presentation

import com.zalsavel.domain.entity.card.CardAnalyticsStartParams

interface LocalCardsWidgetNavigator {

    fun pushCardActivationPanScreen(bankProductId: String)

    fun pushCardActivationPinScreen(bankProductId: String)

    fun pushCardDeliveryDetailsScreen(deliveryId: String)

    fun pushCardDeliveryListScreen()

    fun pushCardOfferScreen(productId: String)

    fun pushCardOrderScreen()

    /**
     * The two flags decide which wallet buttons the refill dialog shows; id is the card being
     * refilled.
     */
    fun pushCardRefillDialog(samsungPayAvailable: Boolean, googlePayAvailable: Boolean, id: String)

    fun pushCardRefillMyScreen(bankProductId: String)

    fun pushCardRefillP2PScreen(bankProductId: String)

    fun pushChatScreen()

    fun pushCreditCardScreen(bankProductId: String, analyticsStartParams: CardAnalyticsStartParams)

    fun pushDebitCardScreen(bankProductId: String, analyticsStartParams: CardAnalyticsStartParams)

    fun pushPayFromCardScreen(bankProductId: String)

    fun pushReasonsDialog(productId: String)
}
