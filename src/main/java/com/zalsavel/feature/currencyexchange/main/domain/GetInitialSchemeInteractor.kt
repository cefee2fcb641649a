/*
 * Produces the starting selection for an exchange: the list of source products with one
 * preselected, and the list of destinations with one preselected. Sources and destinations are
 * each loaded from the repository, mapped into Sources and Destinations, and wrapped in LcenState.
 * The two streams are then combined with combineLatest into an InitialScheme.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.domain.entity.Destinations
import com.zalsavel.feature.currencyexchange.domain.entity.Sources
import com.zalsavel.feature.currencyexchange.main.domain.entity.InitialScheme
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Pair

class GetInitialSchemeInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    private fun buildInitialScheme(): Observable<InitialScheme> {
        // combineLatest emits nothing until both streams have emitted at least once. After that,
        // it emits a new InitialScheme whenever either stream emits again.
        return Observable.combineLatest(
            sourcesObservable(),
            destinationsObservable(),
            zipToPair()
        ).map(::createInitialScheme)
    }

    private fun createInitialScheme(pair: Pair<LcenState<Sources>, LcenState<Destinations>>): InitialScheme {
        return InitialScheme(pair.first, pair.second)
    }

    private fun destinationsObservable(): Observable<LcenState<Destinations>> {
        return repository.getDestinations()
            .map { destinations -> destinations.toDestinations() }
            .toLcenEventObservable()
    }

    private fun List<BankProduct>.toDestinations(): Destinations {
        // An empty list gives a null selection; otherwise the first destination is preselected.
        return if (isEmpty()) {
            Destinations(null, this)
        } else {
            Destinations(first().bankProductId, this)
        }
    }

    private fun sourcesObservable(): Observable<LcenState<Sources>> {
        return repository.getSources()
            .map { sources -> sources.toSources() }
            .toLcenEventObservable()
    }

    /**
     * An empty list gives Sources with a null selection. Otherwise the highest balance wins, with
     * maxByOrNull keeping the first of several equal balances, and the elvis falls back to the
     * first product's id if the lookup yields null.
     */
    private fun List<BankProduct>.toSources(): Sources {
        if (isEmpty()) {
            return Sources(null, this)
        }
        // Preselect the source with the highest balance
        val mainSourceId = maxByOrNull { it.balance }?.bankProductId
            ?: first().bankProductId

        return Sources(mainSourceId, this)
    }

    operator fun invoke(): Observable<InitialScheme> {
        return buildInitialScheme()
            .scheduleIoToUi(scheduler)
    }
}
