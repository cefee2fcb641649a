/*
 * Declares the data contract these interactors call: five fetch methods that take a skipCache flag
 * and return Completable, one live Observable of PaymentOperation lists, and a synchronous setter
 * for a preset autopayment date.
 */
package com.zalsavel.feature.payments.operations.domain

import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import io.reactivex.Completable
import io.reactivex.Observable
import org.joda.time.LocalDate

interface PaymentOperationsRepository {
    fun fetchCreditOperations(skipCache: Boolean): Completable
    fun fetchInvoiceOperations(skipCache: Boolean): Completable
    /**
     * The invoice interactor chains this call after fetchInvoiceOperations.
     */
    fun fetchExecutedInvoicesOperations(skipCache: Boolean): Completable
    fun fetchCreditCardOperations(skipCache: Boolean): Completable
    fun fetchRegularAutopaymentOperations(skipCache: Boolean): Completable
    fun paymentOperationsLive(): Observable<List<PaymentOperation>>
    fun presetAutopaymentDate(date: LocalDate)
}
