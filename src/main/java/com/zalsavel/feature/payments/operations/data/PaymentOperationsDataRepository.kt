/*
 * Builds one combined list of payment operations from credit cards, credit schedules, executed
 * invoices, pending invoices and regular autopayments. Each source is fetched from its API or
 * reused from its storage, then converted and written into PaymentOperationsStorage. Every fetch
 * method takes skipCache to force a network reload; otherwise cached source data is reused.
 * Callers observe the merged result through paymentOperationsLive, which reads the same storage
 * the fetch methods write. The fetch methods are independent, and each clears and refills only its
 * own category of operations.
 */
package com.zalsavel.feature.payments.operations.data

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.feature.data.storage.invoices.InvoicesStorage
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.payments.operations.data.network.ExecutedInvoicesApi
import com.zalsavel.feature.payments.operations.data.storage.ExecutedInvoicesStorage
import com.zalsavel.feature.payments.operations.data.storage.PaymentOperationsStorage
import com.zalsavel.feature.payments.operations.domain.PaymentOperationsRepository
import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import com.zalsavel.feature.payments.operations.domain.entity.toPaymentOperation
import com.zalsavel.feature.payments.operations.domain.entity.toPaymentOperations
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.library.extensions.flattenToObservable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDate
import javax.inject.Inject

class PaymentOperationsDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val api: Api,
    private val autopaymentsApi: AutopaymentsApi,
    private val creditApi: CreditApi,
    private val invoicesApi: InvoicesApi,
    private val executedInvoicesApi: ExecutedInvoicesApi,
    private val executedInvoicesStorage: ExecutedInvoicesStorage,
    private val paymentOperationsStorage: PaymentOperationsStorage,
    private val creditCardDetailsStorage: CreditCardDetailsStorage,
    private val invoicesStorage: InvoicesStorage,
    private val autopaymentsStorage: AutopaymentsStorage,
    private val creditListStorage: CreditsListStorage,
    private val autopaymentPresetStorage: CreateAutopaymentPresetStorage
) : PaymentOperationsRepository {

    override fun fetchCreditCardOperations(skipCache: Boolean): Completable {
        // Runs when the method is called, not when the Completable is subscribed, so card
        // operations are removed even if the result is never subscribed or later fails.
        paymentOperationsStorage.clearCreditCardOperations()

        // Each card gets its own inner Completable merged by flatMapCompletable, so one failing
        // card errors the whole result.
        return bankProductsRepository.getProducts()
            .map { it.filterIsInstance<CreditCard>() }
            .flatMapObservable { it.flattenToObservable() }
            .flatMapCompletable { card ->
                loadCreditCardDetails(card, skipCache)
                    .andThenAction {
                        // Details are read back from storage rather than from the response, so the
                        // cached and network paths produce operations the same way; with no stored
                        // details, nothing is inserted for that card.
                        val details = creditCardDetailsStorage.get(card.bankProductId)
                        details?.toPaymentOperation(card)?.let {
                            paymentOperationsStorage.insertOrReplace(it)
                        }
                    }
            }
    }

    override fun fetchCreditOperations(skipCache: Boolean): Completable {
        // Cleared eagerly at call time, like the card operations.
        paymentOperationsStorage.clearCreditOperations()

        // The cache-or-network choice is made at call time, not at subscription; a freshly fetched
        // list also replaces the cached credits.
        val credits: Single<List<Credit>> = if (skipCache || creditListStorage.isEmpty()) {
            api.getCredits().convert()
                .doOnSuccess { credits ->
                    creditListStorage.setAll(credits)
                }
        } else {
            Single.just(creditListStorage.getAll())
        }

        return credits.flatMapObservable {
            it.flattenToObservable()
        }.flatMapCompletable { credit ->
            creditApi.getPaymentsSchedule(credit.bankProductId, credit.contractNum).convert()
                .flatMapCompletableAction { paymentSchedule ->
                    paymentOperationsStorage.insertOrReplace(
                        paymentSchedule.toPaymentOperations(credit)
                    )
                }
        }
    }

    override fun fetchExecutedInvoicesOperations(skipCache: Boolean): Completable {
        // With a non-empty cache and no skipCache, the existing executed-invoice operations are
        // left untouched.
        if (executedInvoicesStorage.isEmpty() || skipCache) {
            return executedInvoicesApi.getRecentlyExecutedInvoices().convert()
                .map { it.operations }
                .doOnSuccess { executedInvoicesStorage.insertOrReplace(it) }
                .flatMapCompletableAction {
                    // Clearing happens only after a successful response, so a failed request keeps
                    // the previous executed-invoice operations.
                    paymentOperationsStorage.clearExecutedInvoiceOperations()
                    paymentOperationsStorage.insertOrReplace(
                        it.map { moneyOperation ->
                            moneyOperation.toPaymentOperation()
                        }
                    )
                }
        } else return Completable.complete()
    }

    override fun fetchInvoiceOperations(skipCache: Boolean): Completable {
        return fetchInvoices(skipCache)
            .andThen(invoicesStorage.getAllLive().firstOrError())
            .flatMapCompletableAction {
                // As with executed invoices, old invoice operations are replaced only after the
                // invoices are available.
                paymentOperationsStorage.clearInvoiceOperations()
                paymentOperationsStorage.insertOrReplace(
                    it.map { invoices -> invoices.toPaymentOperation() }
                )
            }
    }

    override fun fetchRegularAutopaymentOperations(skipCache: Boolean): Completable {
        return fetchRegularAutopayments(skipCache)
            .andThenAction {
                paymentOperationsStorage.clearAutopaymentOperations()
                paymentOperationsStorage.insertOrReplace(
                    autopaymentsStorage.all.filterIsInstance<Autopayment.Regular>()
                        .mapNotNull {
                            it.toPaymentOperation()
                        }
                )
            }
    }

    override fun paymentOperationsLive(): Observable<List<PaymentOperation>> {
        return paymentOperationsStorage.operationsLive()
    }

    override fun presetAutopaymentDate(date: LocalDate) {
        // Only the autopayment preset storage receives this date; payment operations are not
        // touched.
        autopaymentPresetStorage.setDate(date)
    }

    private fun loadCreditCardDetails(
        card: CreditCard,
        skipCache: Boolean
    ): Completable {
        // Details are cached under bankProductId but requested by cardId.
        return if (skipCache || !creditCardDetailsStorage.contains(card.bankProductId)) {
            api.getCreditCardDetails(card.cardId).convert()
                .map { it.first() }
                .flatMapCompletableAction { details ->
                    creditCardDetailsStorage.set(card.bankProductId, details)
                }
        } else Completable.complete()
    }

    private fun fetchRegularAutopayments(skipCache: Boolean): Completable {
        return if (skipCache || autopaymentsStorage.isEmpty()) {
            // Only a forced reload clears regular autopayments, and it does so at call time; an
            // empty storage needs no clearing.
            if (skipCache) {
                autopaymentsStorage.clearRegular()
            }
            autopaymentsApi.getRegularList().convert().flatMapCompletableAction {
                autopaymentsStorage.insertOrReplace(it)
            }
        } else Completable.complete()
    }

    private fun fetchInvoices(skipCache: Boolean): Completable {
        // defer moves the cache check to subscription time, unlike the other fetch methods, so the
        // decision reflects storage contents when the chain actually runs.
        return Completable.defer {
            if (skipCache || invoicesStorage.isEmpty()) {
                invoicesApi.getInvoices().convert().flatMapCompletableAction {
                    invoicesStorage.set(it)
                }
            } else Completable.complete()
        }
    }
}
