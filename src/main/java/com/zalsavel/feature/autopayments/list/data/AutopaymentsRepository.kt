/*
 * Contract for listing, refreshing, reordering and deleting autopayments. Reads are exposed as an
 * Observable, and every change or fetch is a Completable that the caller must subscribe to.
 */
package com.zalsavel.feature.autopayments.list.data

import com.zalsavel.domain.entity.autopayment.Autopayment

import io.reactivex.Completable
import io.reactivex.Observable

interface AutopaymentsRepository {

    fun getAll(): Observable<List<Autopayment>>

    fun fetchAllAutopayments(skipCache: Boolean): Completable

    fun fetchRegular(skipCache: Boolean): Completable

    fun fetchDebtAndThreshold(skipCache: Boolean): Completable

    fun reorder(fromId: String, toId: String): Completable

    fun delete(id: String): Completable
}
