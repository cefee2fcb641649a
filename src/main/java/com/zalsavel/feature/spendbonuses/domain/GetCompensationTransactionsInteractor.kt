/*
 * Loads compensation transactions and, when any category is blocked, fills overdue-blocked
 * categories with data from the first open credit card that has an overdue payment. invoke runs
 * toLcenList, which chains flatMapConditionally(hasAnyBlockedCategory, processWithCards) and then
 * buildOverdueTransactions, wraps the result as LcenState events and schedules it through
 * threadScheduler. The update subject is separate state: requestUpdate pushes into it and
 * observers read it through getUpdateSubject, but nothing in this class subscribes to it.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.domain.entity.isBlocked
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class GetCompensationTransactionsInteractor @Inject constructor(
    private val compensationRepository: CompensationRepository,
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Starts empty; as a BehaviorSubject it replays the latest value to each new subscriber, so a
     * request made before subscribing is still seen.
     */
    private val updateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Results with no blocked category are emitted unchanged and skip the card lookups entirely.
     */
    private fun toLcenList(): Observable<LcenState<CompensationTransactions>> {
        return this.compensationRepository.fetchCompensationTransactions()
            .toObservable()
            .flatMapConditionally(
                this::hasAnyBlockedCategory,
                this::processWithCards
            )
            .toLcenEventObservable()
    }

    // Fills overdue info from the first open credit card with an overdue payment, if there is one.
    private fun processWithCards(transactions: CompensationTransactions): Observable<CompensationTransactions> {
        // Runs once per card list that allSupportedCards emits, so several emissions give several
        // results; with no matching card the input is re-emitted as is.
        return cardRepository.allSupportedCards()
            .flatMap { cards ->
                cards.find { card ->
                    card.brandInfo is BrandInfo.OpenCardInfo &&
                            card is CreditCard &&
                            card.hasOverduePayment
                }?.let { card ->
                    cardRepository.getCreditCardDetails(card.bankProductId)
                        .toObservable()
                        .flatMap { card2 ->
                            Observable.fromCallable {
                                // Wrapped in fromCallable so the blocking card query inside the
                                // builder is deferred until the chain runs.
                                buildOverdueTransactions(
                                    compensationTransaction = transactions,
                                    card = card,
                                    details = card2,
                                    cards = cards
                                )
                            }
                        }
                } ?: Observable.just(transactions)
            }
    }

    private fun buildOverdueTransactions(
        compensationTransaction: CompensationTransactions,
        card: Card,
        details: CreditCardDetails,
        cards: List<Card>
    ): CompensationTransactions {
        // Blocks the current thread until the Single delivers; an error there is thrown out of
        // fromCallable and ends the stream with onError.
        val allCardIds = this.cardRepository.allSupportedCardsSingle()
            .blockingGet()
            .map { it.cardId }
        // True if at least one return product id matches a supported card id; an empty
        // returnProducts gives false.
        val isTransactionAvailable: Boolean = compensationTransaction.returnProducts.any {
            allCardIds.contains(it)
        }
        // Only BlockedByOverdue categories change: cardId points at the overdue card, amount takes
        // the overdue sum (null if the details have none), and sourceCardId picks the first other
        // card with a balance above that sum, then the first other card, then the old value.
        // Example: overdue 500 with other balances 300 and 800 picks the 800 card, while 300 and
        // 500 picks the 300 card because the check is strict. isAvailable can only be switched off
        // here.
        return compensationTransaction.copy(
            categories = compensationTransaction.categories.map { category ->
                category.takeIf { it.status is CompensationTransactionsCategory.Status.BlockedByOverdue }
                    ?.copy(
                        status = (category.status as CompensationTransactionsCategory.Status.BlockedByOverdue).copy(
                            cardId = card.bankProductId,
                            amount = details.overdue?.amount,
                            sourceCardId = (cards - card)
                                .let { otherCards ->
                                    otherCards.find { it.balance > (details.overdue?.amount ?: 0L) }
                                        ?.bankProductId
                                        ?: otherCards.firstOrNull()?.bankProductId
                                        ?: category.status.sourceCardId
                                }
                        )
                    ) ?: category
            },
            transactions = compensationTransaction.transactions.map { compensationTransaction ->
                compensationTransaction.copy(
                    isAvailable = compensationTransaction.isAvailable && isTransactionAvailable
                )
            }
        )
    }

    /**
     * Decides whether processWithCards runs; it is true as soon as one category satisfies
     * isBlocked.
     */
    private fun hasAnyBlockedCategory(transactions: CompensationTransactions): Boolean =
        transactions.categories.any(CompensationTransactionsCategory::isBlocked)

    // Applies [function] only to items matching [condition]; other items pass through unchanged.
    private fun <T> Observable<T>.flatMapConditionally(
        condition: (T) -> Boolean,
        function: ((T) -> Observable<T>)?
    ): Observable<T> {
        // A null function also falls back to re-emitting the item unchanged.
        return this.flatMap { t ->
            when {
                condition(t) -> {
                    val function = function?.invoke(t)
                    if (function != null) {
                        function
                    } else Observable.just(t)
                }
                else -> {
                    Observable.just(t)
                }
            }
        }
    }

    /**
     * Each call builds a new chain from fresh repository calls, and nothing is cached in this
     * class.
     */
    operator fun invoke(): Observable<LcenState<CompensationTransactions>> {
        return this.toLcenList()
            .scheduleIoToUi(threadScheduler)
    }

    fun getUpdateSubject(): BehaviorSubject<Boolean> {
        return this.updateSubject
    }

    /**
     * Emits true to current and later update observers; any exception thrown while emitting is
     * logged and swallowed, so callers never see it.
     */
    fun requestUpdate() {
        try {
            this.updateSubject.onNext(true)
        } catch (ignore: Exception) {
            Timber.e(ignore)
        }
    }
}
