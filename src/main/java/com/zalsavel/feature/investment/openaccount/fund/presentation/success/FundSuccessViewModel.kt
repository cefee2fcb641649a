/*
 * Builds the view state for the fund success screen and handles its navigation. At start it
 * subscribes to the payer amount from FundOpenInteractor, formats it and writes it into the state,
 * which the fragment watches through viewState. Refill taps send an analytics event before moving
 * to the refill screen. When the view model is cleared, the UK products are cleared as well.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.money.formatWithCentsIfNeed
import javax.inject.Inject
import timber.log.Timber

internal class FundSuccessViewModel @Inject constructor(
    private val analyticsSender: InvestmentsAnalyticsSender,
    private val navigator: LocalOpenFundAccountNavigator,
    private val clearUkProducts: ClearUkProductsInteractor,
    fundOpenInteractor: FundOpenInteractor,
    threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Starts with a null amount, so the not-refilled layout shows until the stream emits.
     */
    private val mutableViewState = MutableLiveData(createInitialState())

    private var state: FundSuccessViewState by mutableViewState.delegate()

    /**
     * Mapping with identity and then distinctUntilChanged exposes read-only LiveData and drops
     * states equal to the previous one by data-class equality, so the same amount twice does not
     * redraw.
     */
    val viewState: LiveData<FundSuccessViewState> = Transformations.distinctUntilChanged(
        Transformations.map(mutableViewState) { it }
    )

    init {
        fundOpenInteractor
            .payerAmount
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { state = state.copy(payerAmount = it.formatWithCentsIfNeed(true)) },
                Timber::e
            )
            .autoDispose()
    }

    private fun createInitialState() =
        FundSuccessViewState(payerAmount = null)

    private fun trackRefillClicked() {
        analyticsSender.onRefillFundClicked()
    }

    /**
     * Tracking comes first, so the event is sent even if navigation leaves this screen.
     */
    fun navigateToInvestmentRefillScreen() {
        trackRefillClicked()
        navigator.pushInvestmentRefillScreen()
    }

    fun navigateToProductsScreen() {
        navigator.popToProductsScreen()
    }

    /**
     * super.onCleared runs before clearUkProducts is invoked.
     */
    override fun onCleared() {
        super.onCleared()
        clearUkProducts()
    }
}
