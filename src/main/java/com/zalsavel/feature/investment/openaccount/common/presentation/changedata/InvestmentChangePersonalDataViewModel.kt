/*
 * Shared view model logic for the change-personal-data screens: closing returns to the investment
 * showcase, and opening the map first applies an office filter. Navigation to the map happens only
 * after the filter interactor reports content; failures are either sent as an error event that the
 * fragment observes or only logged.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.changedata

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.investment.openaccount.common.LocalOpenInvestmentAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import timber.log.Timber

abstract class InvestmentChangePersonalDataViewModel(
    private val applyAtmsAndOfficesFilters: ApplyAtmsAndOfficesFiltersInteractor,
    private val navigator: LocalOpenInvestmentAccountNavigator
) : BaseViewModel() {

    /**
     * This pops back to the showcase screen itself, not just one step back.
     */
    fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    /**
     * Loading and None are ignored, Content opens the map and Error posts ShowError; errors thrown
     * by the stream itself are only logged. The subscription is registered with autoDispose.
     */
    fun openMapRequested() {
        applyAtmsAndOfficesFilters(setOf(AtmsAndOfficesFilter.Required.OpenBankOffices))
            .subscribe({ state ->
                when (state) {
                    is LcenState.Loading -> Unit
                    is LcenState.Content -> navigator.pushMapScreen()
                    is LcenState.Error -> eventsQueue.offer(InvestmentEvent.ShowError())
                    is LcenState.None -> Unit
                }
            }, { Timber.e(it) })
            .autoDispose()
    }
}
