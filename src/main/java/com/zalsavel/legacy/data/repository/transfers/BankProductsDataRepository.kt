/*
 * Gathers bank products from the card, attached card, deposit, account, accumulation and credit
 * repositories into one list. Each repository's list is flattened into a stream of products, and a
 * failing repository only drops its own products. The streams are merged, collected back into a
 * list and delivered on the io scheduler. The offer variant builds the same list without attached
 * cards.
 */
package com.zalsavel.legacy.data.repository.transfers

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class BankProductsDataRepository @Inject constructor(
        private val cardsRepository: LegacyCardsRepository,
        private val attachedCardsRepository: LegacyAttachedCardsRepository,
        private val depositsRepository: DepositsRepository,
        private val accountsRepository: AccountsRepository,
        private val accumulationsRepository: AccumulationRepository,
        private val creditsRepository: CreditsRepository,
        private val threadScheduler: ThreadScheduler
) : BankProductsRepository {

    /**
     * Turns a Single list into a stream of its items. An error becomes an empty stream, so one
     * failing repository never fails the merged result. The cast comes after the error handler, so
     * an item that is not a BankProduct still fails the whole list.
     */
    private fun <T> Single<List<T>>.flattenToProducts(): Observable<BankProduct> =
            flattenAsObservable { it }
                    .onErrorResumeNext(Observable.empty())
                    .cast(BankProduct::class.java)

    override fun getProducts(): Single<List<BankProduct>> {
        // merge subscribes to all six sources together, so items come in the order the sources
        // emit. That matches the listed order only when the sources emit synchronously. toList
        // waits for every source to finish, and if every source fails it yields an empty list.
        // observeOn moves only the delivery of that list to io.
        return Observable.merge(
                listOf(
                        cardsRepository.getCards().flattenToProducts(),
                        attachedCardsRepository.getAll().flattenToProducts(),
                        depositsRepository.getDeposits().flattenToProducts(),
                        accountsRepository.getAllAccounts().flattenToProducts(),
                        accumulationsRepository.getNormalAccumulations().flattenToProducts(),
                        creditsRepository.getCredits().flattenToProducts()
                )
        ).toList().observeOn(threadScheduler.io())
    }

    /**
     * Same as [getProducts], but without attached cards.
     */
    override fun getProductsForOffer(): Single<List<BankProduct>> {
        // Uses the same flattening and error handling, so a failing source here also removes only
        // its own products.
        return Observable.merge(
                listOf(
                        cardsRepository.getCards().flattenToProducts(),
                        depositsRepository.getDeposits().flattenToProducts(),
                        accountsRepository.getAllAccounts().flattenToProducts(),
                        accumulationsRepository.getNormalAccumulations().flattenToProducts(),
                        creditsRepository.getCredits().flattenToProducts()
                )
        ).toList().observeOn(threadScheduler.io())
    }
}
