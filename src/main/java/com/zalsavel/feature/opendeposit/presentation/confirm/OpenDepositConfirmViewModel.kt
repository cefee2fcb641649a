/*
 * Drives the confirmation screen. On creation it subscribes to the deposit plan, maps it into one
 * view state and exposes that state plus two boolean slices. Proceeding submits the stored plan to
 * the open-deposit interactor and mirrors its loading into the modal progress flag. On content it
 * sends analytics and pushes the success screen; on error it pushes the error screen. A failure to
 * load the plan pops back to the open-deposit screen and queues a common error event.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsEvent
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler
import com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor
import com.zalsavel.feature.opendeposit.domain.entity.OpenDepositResult
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositInteractor
import com.zalsavel.feature.opendeposit.presentation.confirm.mapper.toParametersUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.mapper.toPolicyUiEntity
import com.zalsavel.feature.opendeposit.presentation.confirm.mapper.toProceedUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.util.countMonths
import com.zalsavel.feature.opendeposit.presentation.openDepositCommonErrorEvent
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class OpenDepositConfirmViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val openDeposit: OpenDepositInteractor,
    private val getDepositPlan: GetDepositPlanInteractor,
    private val analyticsHandler: OpenDepositAnalyticsHandler,
    private val navigator: LocalOpenDepositConfirmNavigator
) : BaseViewModel() {

    private val mutableViewState = MutableLiveData<OpenDepositConfirmViewState>()
    private var state by mutableViewState.delegate()

    /**
     * distinctUntilChanged compares states by equality, so assigning an equal state emits nothing,
     * while a copy that only flips showModalProgress still re-renders the list.
     */
    val viewState: LiveData<OpenDepositConfirmViewState> = mutableViewState.map { it }.distinctUntilChanged()
    val showModalProgress: LiveData<Boolean> = mutableViewState.map { it.showModalProgress }.distinctUntilChanged()
    /**
     * Unlike the other two streams, this one re-emits on every state assignment, even when the
     * flag is unchanged.
     */
    val showProgressBar: LiveData<Boolean> = mutableViewState.map { it.showProgressBar }

    init {
        subscribePlan()
    }

    private fun subscribePlan() {
        // Loading starts from init, so it runs as soon as the view model is built; any error from
        // the plan stream goes to showLoadError.
        getDepositPlan()
            .subscribe(::onPlanLoaded, { showLoadError() })
            .autoDispose()
    }

    private fun onPlanLoaded(plan: DepositPlan) {
        state = buildViewState(plan)
    }

    /**
     * Both progress flags start false, and the three UI parts are all mapped from the same plan.
     */
    private fun buildViewState(plan: DepositPlan): OpenDepositConfirmViewState =
        OpenDepositConfirmViewState(
            depositPlan = plan,
            showProgressBar = false,
            showModalProgress = false,
            depositParameters = plan.toParametersUiEntity(resourceReader = resourceReader),
            policy = plan.toPolicyUiEntity(resourceReader = resourceReader),
            proceed = plan.toProceedUiEntity(resourceReader = resourceReader)
        )

    fun proceedRequested() {
        // Reads the plan from the current state, so this relies on onPlanLoaded having run first.
        openDeposit(depositPlan = state.depositPlan)
            .subscribe({ result: LcenState<OpenDepositResult> ->
                state = state.copy(showModalProgress = result.isLoading)
                when (result) {
                    is LcenState.Content -> onProceedSucceeded()
                    is LcenState.Error -> openErrorScreen()
                    is LcenState.Loading -> Unit
                    is LcenState.None -> Unit
                }
            }, {
                // Failures of the stream itself are only logged, leaving state and navigation as
                // they were.
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun onProceedSucceeded() {
        trackOpenDepositSuccess()
        openSuccessScreen()
    }

    private fun trackOpenDepositSuccess() {
        with(state.depositPlan) {
            // The exchange event is sent only when the plan carries a conversion, and then before
            // the details event.
            moneyConversion?.let {
                analyticsHandler(
                    OpenDepositAnalyticsEvent.CurrencyExchanged(
                        moneyToConvert = money,
                        convertedMoney = it.convertedMoney,
                        exchangeRate = it.exchangeRate
                    )
                )
            }
            // The term is a month count derived from the plan's period, while the accrual title
            // and deposit name come from the mapped parameters in state, not from the plan.
            analyticsHandler(
                OpenDepositAnalyticsEvent.OpenDepositSuccessDetails(
                    withdrawable = isWithdrawalEnabled,
                    refillable = isRefillEnabled,
                    amount = money.toDouble(),
                    currency = money.currency.code,
                    term = countMonths(period),
                    percent = interestRate,
                    calculationTypePercent = state.depositParameters.depositAccrualTitle,
                    name = state.depositParameters.depositName
                )
            )
        }
    }

    private fun showLoadError() {
        popToOpenDeposit()
        eventsQueue.offer(openDepositCommonErrorEvent)
    }

    private fun openErrorScreen() {
        navigator.pushErrorScreen()
    }

    private fun openSuccessScreen() {
        navigator.pushOpenDepositSuccessScreen()
    }

    private fun popToOpenDeposit() {
        navigator.popToOpenDepositScreen()
    }
}
