/*
 * Declares the storage contract for documents and the subscriptions inside them, with
 * subscriptions addressed by a Long id and documents by a String id.
 */
package com.zalsavel.feature.data.storage.documents

import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription
import io.reactivex.Observable

interface DocumentsStorage {

    fun set(id: String, document: Document)

    /**
     * Subscription ids are looked up across all stored documents.
     */
    fun deleteSubscription(id: Long)

    fun getAllLive(): Observable<List<Document>>

    fun getDocument(id: String): Document?

    fun set(documents: List<Document>)

    fun updateSubscriptionName(id: Long, name: String)

    fun getSubscription(id: Long): Subscription

    fun isEmpty(): Boolean

}
