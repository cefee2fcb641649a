/*
 * Declares the screens the app can open from a deep link, one push method per target, with ids,
 * URLs and titles passed as plain strings. The categoryId in pushPaymentScreen is the only
 * nullable parameter, so every other argument must be present.
 */
package com.zalsavel.app.presentation

import com.zalsavel.app.cardorder.ShowcaseCardType

interface RootDeeplinkNavigator {
    fun pushEnrollmentScreen(enrollmentId: String)
    fun pushAvailableDocumentsScreen(bankProductId: String)
    fun pushCardRequisitesScreen(cardId: String)
    fun pushCardReissueScreen(bankProductId: String)
    fun pushLoyaltyScreen()
    fun pushCashbackFromPartnersScreen()
    fun pushSpendBonusesScreen()
    fun pushLoyaltySelectionScreen()
    fun pushLoyaltyHistoryScreen()
    fun pushInternalTransferScreen()
    fun pushCurrencyExchangeScreen()
    /**
     * A null categoryId is allowed, and the implementation passes it on unchanged.
     */
    fun pushPaymentScreen(categoryId: String?)
    fun pushCardTariffScreen(cardId: String, bankProductId: String)
    fun pushMapScreen()
    fun pushChangeBackgroundScreen()
    fun pushContractsScreen()
    fun pushCreditOfferScreen(offerId: String)
    fun pushRubblesStoryScreen(id: String, url: String)
    fun pushCreditSite120DaysScreen(url: String, title: String)
    fun pushCreditSiteCashScreen(url: String, title: String)
    fun pushCardShowcaseScreen(type: ShowcaseCardType)
    fun pushOpenAccumulationScreen()
    fun pushOpenDepositScreen()
    fun pushByRequisitesScreen(sessionId: String)
}
