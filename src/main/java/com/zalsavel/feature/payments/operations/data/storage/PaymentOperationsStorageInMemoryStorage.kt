/*
 * Holds payment operations in a reactive cache built on the injected memory, keyed by operation
 * id. Callers watch the whole list as a stream, insert or replace by id, and clear the operations
 * of one origin subtype at a time.
 */
package com.zalsavel.feature.payments.operations.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import io.reactivex.Observable
import javax.inject.Inject

internal class PaymentOperationsStorageInMemoryStorage @Inject constructor(
    memory: SessionMemory,
) : PaymentOperationsStorage {

    private val paymentOperationsCache by reactiveCache<PaymentOperation>(memory)

    override fun operationsLive(): Observable<List<PaymentOperation>> {
        return paymentOperationsCache.allLive
    }

    /**
     * The reified type lets the is-T check run at runtime. All matching entries are removed inside
     * a single change block.
     */
    private inline fun <reified T : PaymentOperation.Origin> removeOperationsWithOrigin() {
        paymentOperationsCache.change {
            entries.removeAll { it.value.origin is T }
        }
    }

    override fun insertOrReplace(paymentOperations: List<PaymentOperation>) {
        // If two operations in the list share an id, associateBy keeps the later one, so only that
        // one is stored.
        paymentOperationsCache.putAll(paymentOperations.associateBy { it.id })
    }

    override fun insertOrReplace(paymentOperation: PaymentOperation) {
        paymentOperationsCache[paymentOperation.id] = paymentOperation
    }

    override fun clearCreditOperations() {
        removeOperationsWithOrigin<PaymentOperation.Origin.CreditPayment>()
    }

    override fun clearCreditCardOperations() {
        removeOperationsWithOrigin<PaymentOperation.Origin.CreditCardPayment>()
    }

    override fun clearInvoiceOperations() {
        removeOperationsWithOrigin<PaymentOperation.Origin.FutureInvoicePayment>()
    }

    override fun clearExecutedInvoiceOperations() {
        removeOperationsWithOrigin<PaymentOperation.Origin.ExecutedInvoicePayment>()
    }

    override fun clearAutopaymentOperations() {
        removeOperationsWithOrigin<PaymentOperation.Origin.RegularAutopayment>()
    }

    override fun isEmpty(): Boolean {
        // Checks the current contents through all, not the allLive stream.
        return paymentOperationsCache.all.isEmpty()
    }
}
