/*
 * Keeps documents in session memory, keyed by typeCode, and edits the subscriptions nested inside
 * them. Each subscription method scans all documents for the first one holding a subscription with
 * the given id. It then writes a changed copy of that document back under its typeCode, which
 * updates the live list seen through getAllLive. Subscription ids are taken to be unique across
 * documents. If no document holds the id, first throws NoSuchElementException.
 */
package com.zalsavel.feature.data.storage.documents

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription
import io.reactivex.Observable
import javax.inject.Inject

class DocumentsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : DocumentsStorage {

    private var documentsCache: ReactiveCache<Document> by reactiveCache(memory)

    override fun set(id: String, document: Document) {
        documentsCache.set(id, document)
    }

    override fun deleteSubscription(id: Long) {
        val document = documentsCache.all.first { document ->
            document.subscriptions.any { it.id == id }
        }
        val subscription = document.subscriptions.first { it.id == id }

        // Stores under typeCode, so a document first saved with set(id, document) under some other
        // key gets a second entry here.
        documentsCache.set(document.typeCode, document.copy(subscriptions = document.subscriptions - subscription))
    }

    override fun getAllLive(): Observable<List<Document>> = documentsCache.allLive

    override fun getDocument(id: String): Document? {
        return documentsCache.get(id)
    }

    override fun set(documents: List<Document>) {
        // A duplicate typeCode keeps the last document in the list.
        val map = documents.map { it.typeCode to it }.toMap()
        // Clearing and putting inside one change block swaps the whole content in a single update.
        documentsCache.change {
            clear()
            putAll(map)
        }
    }

    override fun updateSubscriptionName(id: Long, name: String) {
        val document = documentsCache.all.first { document ->
            document.subscriptions.any { it.id == id }
        }
        val subscription = document.subscriptions.first { it.id == id }

        documentsCache.set(
            document.typeCode,
            document.copy(
                subscriptions = document.subscriptions - subscription + subscription.copy(name = name)
            )
        )
    }

    override fun getSubscription(id: Long): Subscription =
        documentsCache.all.first { document ->
            document.subscriptions.any { it.id == id }
        }.subscriptions.first { it.id == id }

    override fun isEmpty(): Boolean =
        documentsCache.all.isEmpty()
}
