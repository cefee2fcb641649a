/*
 * Declares the data operations the bonus compensation code relies on: loading compensation
 * transactions and partner info, listing cards in a given currency, and submitting a compensation
 * request whose Single yields a Long.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.spendbonuses.data.network.request.CompensateTransactionRequest
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import io.reactivex.Single

interface CompensationRepository {

    fun fetchCompensationTransactions(): Single<CompensationTransactions>

    fun getPartnersInfo(): Single<List<PartnerInfo>>

    fun getCardsByCurrency(currency: Money.Currency): Observable<List<Card>>

    fun compensateTransaction(request: CompensateTransactionRequest): Single<Long>

}
