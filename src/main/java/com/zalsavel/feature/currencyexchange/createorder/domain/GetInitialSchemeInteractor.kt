/*
 * Loads the starting data for the order form. It waits for the repository's limitations fetch to
 * complete, then joins the source, destination and preferential-rate streams into one
 * InitialScheme stream. Each of the three streams is wrapped into LcenState on its own, so every
 * field of InitialScheme carries its own state.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.InitialScheme
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetInitialSchemeInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The joined streams are subscribed only after fetchLimitations completes; if it fails, that
     * error reaches the subscriber and no InitialScheme is built. combineLatest emits nothing
     * until all three streams have emitted once, then emits again on each later emission from any
     * of them.
     */
    private fun fetchInitialScheme(): Observable<InitialScheme> =
        repository
            .fetchLimitations()
            .andThen(
                Observable
                    .combineLatest(
                        fetchSources(),
                        fetchDestinations(),
                        checkPreferentialRates(),
                        ::createInitialScheme
                    )
            )

    private fun createInitialScheme(
        sources: LcenState<List<BankProduct>>,
        destinations: LcenState<List<BankProduct>>,
        rates: LcenState<Unit>
    ) = InitialScheme(
        sources,
        destinations,
        rates
    )

    private fun fetchDestinations() =
        repository
            .getDestinations()
            .toLcenEventObservable()

    private fun checkPreferentialRates() =
        repository
            .checkPreferentialRates()
            .toLcenEventObservable()

    private fun fetchSources() =
        repository
            .getSources()
            .toLcenEventObservable()

    operator fun invoke(): Observable<InitialScheme> =
        fetchInitialScheme()
            .scheduleIoToUi(scheduler)
}
