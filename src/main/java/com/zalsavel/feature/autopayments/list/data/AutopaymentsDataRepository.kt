/*
 * Keeps a local autopayment store in step with the server. The fetch methods pull the regular list
 * and the debt and threshold list from the API and write each list into storage. getAll reads only
 * from that storage, so callers subscribe there and start fetches separately. delete picks the
 * endpoint from the stored entry's kind and removes the local entry only after the server call
 * completes, while reorder changes storage alone.
 */
package com.zalsavel.feature.autopayments.list.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.autopayments.list.data.network.entity.DeleteAutopaymentRequest
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class AutopaymentsDataRepository @Inject constructor(
    private val api: AutopaymentsApi,
    private val autopaymentsStorage: AutopaymentsStorage
) : AutopaymentsRepository {

    /**
     * The storage lookup runs as soon as delete is called, not on subscription. Any stored value
     * other than Autopayment.Regular is sent to deleteNonRegular.
     */
    override fun delete(id: String): Completable = (when (autopaymentsStorage.get(id)) {
        is Autopayment.Regular -> api.deleteRegular(id)
        else -> api.deleteNonRegular(DeleteAutopaymentRequest(id))
    }).convertOperationResult().doOnComplete { autopaymentsStorage.delete(id) }

    /**
     * mergeArray subscribes to both fetches at once. It completes after both complete and fails as
     * soon as either one fails.
     */
    override fun fetchAllAutopayments(skipCache: Boolean): Completable =
        Completable.mergeArray(fetchRegular(skipCache), fetchDebtAndThreshold(skipCache))

    override fun fetchDebtAndThreshold(skipCache: Boolean): Completable {
        // Any cached debt or threshold entry skips this network call unless skipCache is set.
        return if (skipCache || autopaymentsStorage.all.none { it !is Autopayment.Regular }) {
            // The clear runs eagerly while the Completable is built, before any subscription. If
            // the request then fails, the store keeps no debt or threshold entries.
            if (skipCache) {
                autopaymentsStorage.clearDebtThreshold()
            }
            api
                .getDebtAndThresholdList()
                .convert()
                .flatMapCompletableAction { autopaymentsStorage.insertOrReplace(it) }
        } else {
            Completable.complete()
        }
    }

    override fun fetchRegular(skipCache: Boolean): Completable {
        // For example, with one Regular entry stored and skipCache false, this returns an already
        // completed Completable and makes no network call.
        return if (skipCache || autopaymentsStorage.all.none { it is Autopayment.Regular }) {
            if (skipCache) {
                autopaymentsStorage.clearRegular()
            }
            api
                .getRegularList()
                .convert()
                .flatMapCompletableAction { autopaymentsStorage.insertOrReplace(it) }
        } else {
            Completable.complete()
        }
    }

    override fun getAll(): Observable<List<Autopayment>> = autopaymentsStorage.getAllLive()

    /**
     * fromAction defers the storage change until subscription, unlike the eager clears in the
     * fetch methods.
     */
    override fun reorder(fromId: String, toId: String): Completable =
        Completable.fromAction { autopaymentsStorage.reorder(fromId, toId) }
}
