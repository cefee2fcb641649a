/*
 * Loads the data the exchange screen needs in one request. Sources, exchange rates and limits are
 * fetched as one merged Completable, and the detailed operation is fetched afterwards only when an
 * id is given. The result is wrapped into an LCEN state stream and scheduled from IO to the UI.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class FetchExchangeDataInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    private fun loadExchangeData(operationId: String?)
        : Single<Optional<DetailedMoneyOperation>> {
        // A null operation id yields None, with no repository call.
        val detailedOperation:  Single<Optional<DetailedMoneyOperation>> = operationId?.let {
            repository.fetchDetailedOperation(it)
        } ?: Single.just(None)

        // Download commonly used data
        return Completable.mergeArray(
            repository
                .fetchSources(true)
                .ignoreElement(),
            repository
                .fetchExchangeRates(false),
            repository.fetchLimitations()
        ).andThen(detailedOperation)
    }

    operator fun invoke(
        operationId: String?
    ): Observable<LcenState<Optional<DetailedMoneyOperation>>> {
        return loadExchangeData(operationId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
