/*
 * Declares document subscription operations: looking up one document or subscription, listing
 * documents once or as a live stream, and creating, renaming and deleting subscriptions as
 * Completables.
 */
package com.zalsavel.feature.invoices.common.domain

import com.zalsavel.feature.invoices.adddocuments.domain.model.CreateSubscriptionDocument
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SubscriptionsRepository {

    /**
     * This and getSubscription are synchronous calls, and only this one returns a nullable result.
     */
    fun getDocument(documentCode: String): Document?

    fun getSubscription(subscriptionId: Long): Subscription

    fun getAll(): Single<List<Document>>

    /**
     * ReloadDocumentsInteractor calls this with skipCache true and ignores the lists it emits.
     */
    fun getAllLive(skipCache: Boolean): Observable<List<Document>>

    fun create(documents: List<CreateSubscriptionDocument>): Completable

    fun updateName(subscriptionId: Long, subscriptionName: String): Completable

    fun delete(subscriptionId: Long): Completable
}
