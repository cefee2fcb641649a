/*
 * Loads the available fund filters together with the currently applied ones and builds the filter
 * screen state from them. The user then edits that state locally. The toggle and period methods
 * only change the in-memory applied filters through state, which is backed by mutableViewState and
 * observed via viewState. Nothing is saved until applyFiltersRequested stores the edited filters
 * or clearFiltersRequested stores null. Both pop the navigator once saving succeeds. The edit
 * methods read state, so they rely on the initial load having set a value.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundAppliedFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.SetFundAppliedFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.presentation.mapper.toRadioGroup
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import timber.log.Timber
import javax.inject.Inject

class FundFiltersViewModel @Inject constructor(
        getFundFilters: GetFundFiltersInteractor,
        getFundAppliedFilters: GetFundAppliedFiltersInteractor,
        private val setFundAppliedFilters: SetFundAppliedFiltersInteractor,
        private val resourceReader: ResourceReader,
        private val navigator: LocalOpenFundAccountNavigator
) : BaseViewModel() {

    private val mutableViewState = MutableLiveData<FundFiltersViewState>()
    /**
     * FundFiltersViewState is a data class, so equality is structural: a copy with identical
     * content is not emitted again.
     */
    val viewState: LiveData<FundFiltersViewState> =
            Transformations.distinctUntilChanged(Transformations.map(mutableViewState) { it })

    private var state: FundFiltersViewState by mutableViewState.delegate()

    init {
        // zipWith waits for both sources and pairs their results. On error it only logs, leaving
        // the view state unset.
        val disposable = getFundFilters()
                .zipWith(getFundAppliedFilters(), zipToPair())
                .subscribe({ (filters, appliedFilters) ->
                    mutableViewState.value = FundFiltersViewState(
                            ActionButtonViewState(resourceReader.getString(R.string.fund_filters_apply_button)),
                            appliedFilters,
                            filters.risks,
                            filters.categories,
                            filters.periods.toRadioGroup(resourceReader, appliedFilters.period)
                    )
                }, Timber::e)
        autoDispose(disposable)
    }

    fun chooseRiskRequested(risk: String) {
        val risks = state.appliedFilters.risks.toMutableList()
        // Toggles membership: remove returns false when absent, so it adds instead. With ["low"],
        // choosing "high" gives ["low","high"], and choosing "low" then gives ["high"].
        if (!risks.remove(risk)) risks.add(risk)
        state = state.copy(appliedFilters = state.appliedFilters.copy(risks = risks))
    }

    fun chooseCategoryRequested(category: String) {
        val categories = state.appliedFilters.categories.toMutableList()
        if (!categories.remove(category)) categories.add(category)
        state = state.copy(appliedFilters = state.appliedFilters.copy(categories = categories))
    }

    fun choosePeriodRequested(period: String) {
        state = state.copy(appliedFilters = state.appliedFilters.copy(period = period))
    }

    /**
     * Saves the edited filters, routes failures to eventsQueue through subscribeWithErrorMessage,
     * and pops on success.
     */
    fun applyFiltersRequested() {
        autoDispose(
                setFundAppliedFilters(state.appliedFilters)
                        .subscribeWithErrorMessage(
                                eventsQueue,
                                navigator::pop
                        )
        )
    }

    fun clearFiltersRequested() {
        // Null stores no applied filters; failures are only logged and the screen stays open.
        val disposable = setFundAppliedFilters(null)
                .subscribe(
                        navigator::pop,
                        Timber::e
                )
        autoDispose(disposable)
    }
}
