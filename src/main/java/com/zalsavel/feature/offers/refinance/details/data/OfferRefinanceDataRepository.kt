/*
 * Serves refinance offers by pairing a remote operations API with a local list storage used as a
 * cache. fetch reads the cache unless it is empty or bypassed. Otherwise it loads new operations
 * from the last 21 days, fetches each one's details, drops those that failed and stores the result
 * sorted by expiry date. contractSign and reject post a status change for one operation, and only
 * after that call completes do they remove the operation from storage.
 */
package com.zalsavel.feature.offers.refinance.details.data

import com.zalsavel.domain.entity.refinance.OfferOperation
import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.feature.data.storage.refinance.RefinanceListStorage
import com.zalsavel.feature.offers.refinance.confirm.data.OfferRefinanceStatus
import com.zalsavel.feature.offers.refinance.confirm.data.OfferRefinanceStatusRequest
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.library.date.asSimpleDate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

internal class OfferRefinanceDataRepository @Inject constructor(
        private val offerApi: OfferRefinanceApi,
        private val refinanceStorage: RefinanceListStorage
) : OfferRefinanceRepository {

    override fun clear(): Unit =
            refinanceStorage.clear()

    /**
     * superToken is mapped through NetworkConstants.superToken only when it is non-null, and null
     * is passed on as null. If the call errors, doOnComplete never runs, so storage is left
     * untouched.
     */
    override fun contractSign(operationId: String, superToken: String?): Completable {
        val request = OfferRefinanceStatusRequest(OfferRefinanceStatus.CONFIRMED.name)

        return offerApi
                .sendStatus(superToken?.let(NetworkConstants::superToken), operationId, request)
                .convertOperationResult()
                .doOnComplete { removeConfirmedFromStorage(operationId) }
    }

    /**
     * defer postpones the cache check until subscription, so each subscriber sees the storage
     * state at that moment rather than at the moment fetch was called.
     */
    override fun fetch(skipCache: Boolean): Single<List<OfferRefinance>> =
            Single.defer { fetchRefinances(skipCache) }

    override fun operationById(operationId: String): Single<OfferRefinance> =
            offerApi.getOperation(operationId).convert()

    override fun refinancesLive(): Observable<List<OfferRefinance>> =
            refinanceStorage.allLive

    /**
     * Same flow as contractSign, but it always sends no superToken and the client-rejected status.
     */
    override fun reject(operationId: String): Completable {
        val request = OfferRefinanceStatusRequest(OfferRefinanceStatus.REJECTED_CLIENT.name)

        return offerApi.sendStatus(superToken = null, operationId = operationId, request = request).convertOperationResult()
                .doOnComplete { removeRejectedFromStorage(operationId) }
    }

    /**
     * Cached entries are re-sorted on every read. Fetched entries are sorted once before setAll
     * replaces the whole storage, and only on success.
     */
    private fun fetchRefinances(skipCache: Boolean): Single<List<OfferRefinance>> =
            if (skipCache || refinanceStorage.isEmpty)
                operationsForPeriod(
                        before = DateTime.now().asSimpleDate(),
                        after = DateTime.now().minusDays(3 * 7).asSimpleDate(),
                        state = OfferOperation.State.NEW
                )
                        .flatMap { loadOperationDetails(it) }
                        .doOnSuccess { storeSortedRefinances(it) }
            else Single.just(refinanceStorage.all.sortByExpiryDate())

    /**
     * A failed lookup becomes OfferRefinance.empty() so one error does not fail the whole zip;
     * filterValidRefinances then keeps only entries with a non-blank operationId. No operations
     * give an empty list, as zipping no sources fails.
     */
    private fun loadOperationDetails(operations: List<OfferOperation>): Single<List<OfferRefinance>> =
            operations
                    .map { operationById(it.operationId).onErrorReturn { OfferRefinance.empty() } }
                    .let { if (it.isEmpty()) Single.just(emptyList()) else Single.zip(it, ::filterValidRefinances) }

    /**
     * Zip hands the results over as Array<Any>. An entry survives only if it is an OfferRefinance
     * whose operationId is non-null and not blank, so a null or whitespace operationId is dropped.
     * filterIsInstance then narrows the element type.
     */
    private fun filterValidRefinances(a: Array<Any>): List<OfferRefinance> =
            a.filter {
                val refinance = it as? OfferRefinance
                refinance != null && refinance.operationId?.isNotBlank() ?: false
            }
                    .filterIsInstance<OfferRefinance>()

    private fun operationsForPeriod(
            before: String,
            after: String,
            state: OfferOperation.State
    ): Single<List<OfferOperation>> =
            offerApi
                    .getOperations(after, before, null, state.name)
                    .convert()

    private fun storeSortedRefinances(refinances: List<OfferRefinance>) {
        refinanceStorage.setAll(refinances.sortByExpiryDate())
    }

    /**
     * Both removals delete by operationId alone, so the status that was sent does not change what
     * is removed.
     */
    private fun removeConfirmedFromStorage(operationId: String) =
            refinanceStorage.remove(operationId)

    private fun removeRejectedFromStorage(operationId: String) =
            refinanceStorage.remove(operationId)
}
