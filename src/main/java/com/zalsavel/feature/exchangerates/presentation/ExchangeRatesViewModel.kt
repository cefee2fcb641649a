/*
 * Keeps the exchange-rates screen state. On creation it reports a screen view, subscribes to the
 * rates interactor and copies each emitted lcen state into the state held by viewStateLive. The UI
 * reads that state through lcenStateLive.
 */
package com.zalsavel.feature.exchangerates.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.legacy.app.analytics.currencyexchange.ExchangeRatesAnalyticsSender
import javax.inject.Inject
import timber.log.Timber

internal class ExchangeRatesViewModel @Inject constructor(
    analyticsSender: ExchangeRatesAnalyticsSender,
    getExchangeRates: GetExchangeRatesInteractor
) : BaseViewModel() {

    private val viewStateLive: MutableLiveData<ExchangeRatesViewState> =
        MutableLiveData(createInitialState())
    /**
     * Assigning viewState goes through the delegate bound to viewStateLive, which is how
     * updateState reaches observers.
     */
    private var viewState: ExchangeRatesViewState by delegate(viewStateLive)

    /**
     * Emits only when the mapped lcenState differs from the previous one, so a state copy that
     * changes nothing stays silent.
     */
    public val lcenStateLive: LiveData<LcenState<List<ExchangeRate>>> =
        Transformations.distinctUntilChanged(Transformations.map(viewStateLive) { it.lcenState })

    init {
        analyticsSender.exchangeRatesScreenViewed()
        // This block runs after the field initializers above, so viewStateLive already exists even
        // if a value arrives at once; errors are only logged and leave the last state in place.
        getExchangeRates(true)
            .toLcenEventObservable()
            .subscribe(
                { updateState(currentState().copy(lcenState = it)) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun createInitialState(): ExchangeRatesViewState {
        return ExchangeRatesViewState(
            lcenState = LcenState.None
        )
    }

    private fun currentState(): ExchangeRatesViewState = viewState

    private fun updateState(state: ExchangeRatesViewState) {
        viewState = state
    }

}
