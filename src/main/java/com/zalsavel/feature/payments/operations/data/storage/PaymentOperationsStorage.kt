/*
 * Contract for a store of payment operations offering single and bulk upsert, separate clear
 * methods for several operation categories, an emptiness check and an Observable of the stored
 * list.
 */
package com.zalsavel.feature.payments.operations.data.storage

import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import io.reactivex.Observable

interface PaymentOperationsStorage {

    fun insertOrReplace(paymentOperations: List<PaymentOperation>)
    fun insertOrReplace(paymentOperation: PaymentOperation)

    fun clearInvoiceOperations()
    fun clearAutopaymentOperations()
    fun clearExecutedInvoiceOperations()
    fun clearCreditCardOperations()
    fun clearCreditOperations()

    fun isEmpty(): Boolean
    fun operationsLive(): Observable<List<PaymentOperation>>
}
