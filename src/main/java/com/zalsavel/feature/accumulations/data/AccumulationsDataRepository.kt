/*
 * Serves accumulations from local storage and refreshes them from the network API. The live
 * streams come from storage, and the normal stream keeps only items with NORMAL status. A fetch
 * converts the API response and writes it with storage.setAll.
 */
package com.zalsavel.feature.accumulations.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.library.extensions.filterList
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class AccumulationsDataRepository @Inject constructor(
    private val api: Api,
    private val storage: AccumulationStorage
) : AccumulationsRepository {

    override fun allAccumulationsLive(): Observable<List<Accumulation>> {
        return storage.allLive
    }

    override fun normalAccumulationsLive(): Observable<List<Accumulation>> {
        // Derived from allAccumulationsLive, so it emits the filtered list whenever that stream
        // emits.
        return allAccumulationsLive().filterList { it.status == BankProductStatus.NORMAL }
    }

    override fun fetchAccumulations(skipCache: Boolean): Completable {
        // The condition is evaluated once, when the Completable is created
        val shouldFetch = skipCache || storage.isEmpty
        // defer postpones the API request until subscription, so creating the Completable alone
        // sends nothing.
        return Completable.defer {
            if (shouldFetch) {
                api.getAccumulations()
                    .convert()
                    .flatMapCompletableAction { storage.setAll(it) }
            } else {
                Completable.complete()
            }
        }
    }
}
