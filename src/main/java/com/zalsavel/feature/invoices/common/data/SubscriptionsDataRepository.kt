/*
 * Manages subscriptions and their documents. Writes go to the Api first and are then reflected in
 * DocumentsStorage, while reads come from storage or from the network. create does not patch
 * storage: it waits and then reloads the whole subscription list. updateName and delete patch
 * storage directly after the server confirms. getAll and getAllLive choose between cached storage
 * and a network load that refills it.
 */
package com.zalsavel.feature.invoices.common.data

import com.zalsavel.feature.data.storage.documents.DocumentsStorage
import com.zalsavel.feature.invoices.adddocuments.domain.model.CreateSubscriptionDocument
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.smev.CreateSubscriptionRequest
import com.zalsavel.legacy.data.network.api.request.smev.CreateSubscriptionRequestDocument
import com.zalsavel.legacy.data.network.api.request.smev.DeleteSubscriptionRequest
import com.zalsavel.legacy.data.network.api.request.smev.UpdateSubscriptionNameRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SubscriptionsDataRepository @Inject constructor(
    private val api: Api,
    private val documentsStorage: DocumentsStorage,
) : SubscriptionsRepository {

    override fun create(documents: List<CreateSubscriptionDocument>): Completable {
        // Each domain document maps field for field to a request document, so an empty list sends
        // a request with no documents.
        val params = CreateSubscriptionRequest(
            documents = documents.map { document ->
                CreateSubscriptionRequestDocument(
                    documentTypeCode = document.documentTypeCode,
                    documentNumber = document.documentNumber,
                    subscriptionName = document.subscriptionName,
                )
            },
        )
        // After the server confirms, the full list is reloaded after a 1500 ms timer. If that
        // reload fails, the returned Completable fails even though the subscription was created.
        return api.createSubscription(params)
            .convertOperationResult()
            .andThen(delayReload())
    }

    override fun updateName(subscriptionId: Long, subscriptionName: String): Completable {
        val params = UpdateSubscriptionNameRequest(
            subscriptionId = subscriptionId,
            subscriptionName = subscriptionName,
        )
        // The cached name changes only after the request completes. On error, storage keeps the
        // old name.
        return api.updateSubscriptionName(params)
            .convertOperationResult()
            .doOnComplete { documentsStorage.updateSubscriptionName(subscriptionId, subscriptionName) }
    }

    override fun delete(subscriptionId: Long): Completable {
        val params = DeleteSubscriptionRequest(subscriptionId)
        // The subscription is removed from storage only once the server confirms the deletion.
        return api.deleteSubscription(params)
            .convertOperationResult()
            .doOnComplete { documentsStorage.deleteSubscription(subscriptionId) }
    }

    override fun getAll(): Single<List<Document>> {
        // Storage emptiness is checked when getAll is called, not when it is subscribed. An empty
        // storage triggers a network load that is cached. Otherwise the current stored list is
        // taken once, and firstOrError fails if the live stream completes without emitting.
        return when {
            documentsStorage.isEmpty() -> api.getSubscriptions()
                .convert()
                .doOnSuccess { documents ->
                    documentsStorage.set(documents)
                }
            else -> documentsStorage.getAllLive().firstOrError()
        }
    }

    override fun getAllLive(skipCache: Boolean): Observable<List<Document>> {
        return when {
            // With skipCache, the result emits a single network list and completes, so it does not
            // keep following storage. Without it, the result follows storage for as long as it is
            // subscribed.
            skipCache -> api.getSubscriptions()
                .convert()
                .doOnSuccess { documents ->
                    documentsStorage.set(documents)
                }
                .toObservable()
            else -> documentsStorage.getAllLive()
        }
    }

    /**
     * Reads storage only, with no network fallback.
     */
    override fun getDocument(documentCode: String): Document? {
        return documentsStorage.getDocument(documentCode)
    }

    override fun getSubscription(subscriptionId: Long): Subscription {
        return documentsStorage.getSubscription(subscriptionId)
    }

    // Waits before reloading so the backend can apply the change
    private fun delayReload(): Completable {
        // For example, a create that succeeds at time 0 triggers the reload request at about 1500
        // ms.
        return Completable.timer(1500, TimeUnit.MILLISECONDS)
            .andThen(reloadDocuments())
    }

    private fun reloadDocuments(): Completable {
        // The loaded list is written to storage in doOnSuccess, and ignoreElement then drops it.
        // Only completion or a network error reaches the caller.
        return api.getSubscriptions()
            .convert()
            .doOnSuccess { documents ->
                documentsStorage.set(documents)
            }
            .ignoreElement()
    }
}
