/*
 * Serves restructuring offers by combining the network API with RestructuringListStorage, which
 * acts as a local cache. fetch loads from the network only when forced or when the cache is empty,
 * while getActions always loads and refreshes the cache. Reject and contract signing remove the
 * offer from storage only after the server operation completes, and getActionsLive exposes the
 * storage contents as a stream.
 */
package com.zalsavel.feature.offers.restructuring.details.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.feature.data.storage.restructuring.RestructuringListStorage
import com.zalsavel.feature.offers.restructuring.confirm.data.RestructuringStatus
import com.zalsavel.feature.offers.restructuring.confirm.data.RestructuringStatusRequest
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class RestructuringDataRepository @Inject constructor(
    private val api: RestructuringApi,
    private val storage: RestructuringListStorage
) : RestructuringRepository {

    override fun clear() {
        storage.clear()
    }

    override fun contractSign(
        id: String,
        signDateTime: String,
        superToken: String
    ): Completable {
        // The raw token is formatted through NetworkConstants.superToken before it is sent as the
        // Authorization header.
        return api.contractSign(RestructuringSingRequest(id, signDateTime), NetworkConstants.superToken(superToken))
            .convertOperationResult()
            .doOnComplete { storage.remove(id) }
    }

    override fun fetch(skipCache: Boolean): Completable {
        // defer makes the emptiness check run at subscription rather than when fetch is called, so
        // a resubscribed Completable sees the current cache.
        return Completable.defer {
            if (skipCache || storage.isEmpty()) {
                api.getActions().convert().flatMapCompletableAction { storage.setAll(it) }
            } else {
                Completable.complete()
            }
        }
    }

    override fun getActions(): Single<List<OfferRestructuring>> {
        return api.getActions()
            .convert()
            .map {
                // The method returns what storage holds after setAll, not the network list
                // directly.
                storage.setAll(it)
                storage.getAll()
            }
    }

    override fun getActionsLive(): Observable<List<OfferRestructuring>> {
        return storage.getAllLive()
    }

    override fun reject(id: String): Completable {
        // The status is sent as the enum constant's name, "REJECTED".
        return api.sendStatus(RestructuringStatusRequest(id, RestructuringStatus.REJECTED.name))
            .convertOperationResult()
            .doOnComplete { storage.remove(id) }
    }
}
