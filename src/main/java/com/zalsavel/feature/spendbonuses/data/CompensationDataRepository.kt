/*
 * Provides the compensation feature's data by passing network calls to CompensationApi and card
 * lookups to CardRepository. Fetching the transaction list also writes it into
 * CompensationTransactionsStorage, so the storage holds what the latest successful fetch returned.
 * Compensating a transaction and loading partner info never touch the storage. Callers that read
 * the storage therefore need a fetch to have succeeded first.
 */
package com.zalsavel.feature.spendbonuses.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.spendbonuses.data.network.CompensationApi
import com.zalsavel.feature.spendbonuses.data.network.request.CompensateTransactionRequest
import com.zalsavel.feature.spendbonuses.domain.CompensationRepository
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfo
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.filterList

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class CompensationDataRepository @Inject constructor(
    private val compensationApi: CompensationApi,
    private val compensationTransactionsStorage: CompensationTransactionsStorage,
    private val cardRepository: CardRepository
) : CompensationRepository {

    /**
     * The whole stored set is handed over at once, so transactions missing from the latest
     * response are not kept alongside the new ones.
     */
    private fun storeTransactions(transactions: CompensationTransactions) {
        compensationTransactionsStorage.set(transactions.transactions)
    }

    override fun compensateTransaction(request: CompensateTransactionRequest): Single<Long> {
        return compensationApi.compensateTransaction(request).convert()
    }

    override fun fetchCompensationTransactions(): Single<CompensationTransactions> {
        // Storage is written only on success, so a failed request leaves the previously stored
        // transactions in place.
        return compensationApi.getCardCompensationTransactions().convert()
            .doOnSuccess { storeTransactions(it) }
    }

    override fun getCardsByCurrency(currency: Money.Currency): Observable<List<Card>> {
        return cardRepository.allSupportedCards()
            .filterList { card ->
                // Cards without a currency symbol never match
                val cardChar = card.money.currency.char
                // Only currency symbols are compared, so a card in another currency that shares
                // the requested currency's char also matches. If the requested currency has no
                // symbol, no card matches.
                cardChar != null && cardChar == currency.char
            }
    }

    override fun getPartnersInfo(): Single<List<PartnerInfo>> {
        return compensationApi.getPartnersInfo().convert()
    }
}
