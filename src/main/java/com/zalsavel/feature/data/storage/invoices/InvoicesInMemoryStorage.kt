/*
 * Keeps session invoices in a reactive cache keyed by invoice id, plus a separate behavior subject
 * holding an optional update date. set replaces the whole collection in one change block, lookups
 * scan cached values, and the paid-status update rewrites a single entry with a copied invoice.
 */
package com.zalsavel.feature.data.storage.invoices

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.invoices.Invoice
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime

class InvoicesInMemoryStorage @Inject constructor(
        memory: SessionMemory
) : InvoicesStorage {

    private val invoicesUpdateDateCache: BehaviorSubject<Optional<DateTime>> by memory.behaviorSubject()
    private val invoicesCache: ReactiveCache<Invoice> by memory.reactiveCache()

    override fun getAllLive(): Observable<List<Invoice>> {
        return invoicesCache.getAllLive()
    }

    override fun isEmpty(): Boolean {
        return invoicesCache.isEmpty()
    }

    override fun set(invoices: List<Invoice>) {
        // When two invoices share an id the later one in the list wins, so duplicates collapse to
        // one entry.
        val data = invoices.associateBy(keySelector = { it.id }, valueTransform = { it })
        invoicesCache.change {
            // Clearing first drops invoices missing from the new list instead of keeping stale
            // ones.
            clear()
            putAll(data)
        }
    }

    override fun setUpdateDate(date: DateTime?) {
        // A null date is wrapped as an empty Optional, since Rx subjects cannot emit null.
        invoicesUpdateDateCache.onNext(date.toOptional())
    }

    override fun updateDateLive(): Observable<Optional<DateTime>> {
        return invoicesUpdateDateCache
    }

    override fun getById(id: String): Invoice? {
        return invoicesCache.getAll().find { it.id == id }
    }

    override fun updateMarkedAsPaidStatus(id: String, markedAsPaid: Boolean) {
        // An unknown id is ignored and nothing is written.
        invoicesCache.getAll().find { it.id == id }?.let {
            invoicesCache.set(id, it.copy(markedAsPaid = markedAsPaid))
        }
    }

}
