/*
 * Declares where the offer router can send the user: back to products, to a phone call, or to one
 * of the offer screens by id.
 */
package com.zalsavel.feature.offers.router.presentation

/**
 * Навигатор понимающий какого типа офер и куда его отправить
 */
interface LocalOfferMainNavigator {
    fun pushCallScreen(phone: String)
    fun pushDetailsScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean)
    fun pushInfoScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean)
    /**
     * Only the EFR confirm route in the implementation uses applicationId.
     */
    fun pushConfirmScreen(offerId: String, applicationId: String, isFocusGroupOfCreditByEfr: Boolean)
    fun pushVirtualConfirmScreen(offerId: String)
    fun pushRecallScreen(offerId: String)
    fun pushCardRefinanceScreen(offerId: String)
    fun pushContractScreen(offerId: String)
    fun pushShowcaseScreen(offerId: String)
    fun pop()
}
