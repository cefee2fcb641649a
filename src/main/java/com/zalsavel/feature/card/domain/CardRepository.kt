/*
 * Declares the card data source the interactors in this package use. It mixes Observable streams,
 * Completable fetch and mutation calls, and Single one-shot reads. Interactors start fetches
 * through the Completable members and turn their completion into LcenState events, while one-shot
 * checks read through Single members such as cardById.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.feature.card.domain.entity.CardNumberCheck
import com.zalsavel.feature.card.domain.entity.CostOfServiceConditions
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CardRepository {
    fun allCards(): Observable<List<Card>>
    /**
     * Defaults to false for callers that omit it; FetchCardsInteractor always passes its own
     * value.
     */
    fun fetchAllCards(forceUpdate: Boolean = false): Completable
    fun card(bankProductId: String): Observable<Card>
    fun fetchCard(bankProductId: String, skipCache: Boolean = false): Completable
    fun renameCard(bankProductId: String, newName: String): Completable
    /**
     * superToken is nullable here and in blockCard; BlockCardInteractor passes the token it
     * receives from the OTP handler straight through.
     */
    fun unblockCard(bankProductId: String, superToken: String?): Completable
    fun blockCard(bankProductId: String, superToken: String?): Completable
    fun allSupportedCards(): Observable<List<Card>>
    fun allSupportedCardsSorted(putDebitCardsFirst: Boolean): Observable<List<Card>>
    fun allSupportedCardsSingle(): Single<List<Card>>
    /**
     * CanBeSalaryCardInteractor reads the card through this Single and turns any error from it
     * into false.
     */
    fun cardById(bankProductId: String): Single<Card>
    fun getCreditCardDetails(bankProductId: String, skipCache: Boolean = false): Single<CreditCardDetails>
    fun fetchCreditCardDetails(bankProductId: String, skipCache: Boolean = false): Completable
    fun creditCardDetails(bankProductId: String): Observable<CreditCardDetails>
    fun checkCardNumberPart(bankProductId: String, numberPart: String): Single<CardNumberCheck>
    /**
     * Requested by FetchCardCostOfServiceConditionsInteractor only for a main card whose
     * conditions are marked available.
     */
    fun fetchCostOfServiceConditions(bankProductId: String): Single<CostOfServiceConditions>
    fun getCardDeliveryInfo(): Single<CardDeliveryInfo>
}
