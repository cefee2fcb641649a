/*
 * Declares an invoice store with whole-list replacement, lookup by id, a marked-as-paid update, a
 * live list stream, and a nullable update date exposed as an Optional stream.
 */
package com.zalsavel.feature.data.storage.invoices

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.invoices.Invoice
import io.reactivex.Observable
import org.joda.time.DateTime

interface InvoicesStorage {
    fun isEmpty(): Boolean
    fun set(invoices: List<Invoice>)
    fun setUpdateDate(date: DateTime?)
    fun getAllLive(): Observable<List<Invoice>>
    fun getById(id: String): Invoice?
    fun updateMarkedAsPaidStatus(id: String, markedAsPaid: Boolean)
    fun updateDateLive(): Observable<Optional<DateTime>>
}
