/*
 * Backs a filter screen for offices and ATMs. It loads the applied filters once the view model is
 * created, lets the user toggle a draft selection, and sends that draft to the apply interactor.
 * appliedFilters holds the set that was last loaded. displayedFiltersOn is the on-screen draft,
 * and the two are compared when the user applies. One-off signals, either closing the screen or
 * showing an error message, go through eventsQueue rather than the state.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetAtmsAndOfficesAppliedFiltersInteractor
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.presentation.filter.entity.FilterUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.filter.mapper.toDomainEntity
import com.zalsavel.feature.atmsandoffices.presentation.filter.mapper.toUiEntity
import javax.inject.Inject
import timber.log.Timber

internal class AtmsAndOfficesFilterViewModel @Inject constructor(
    getAppliedFilters: GetAtmsAndOfficesAppliedFiltersInteractor,
    private val applyFilters: ApplyAtmsAndOfficesFiltersInteractor,
) : BaseViewModel() {

    // region state
    private val stateData = MutableLiveData(initialState())
    /**
     * distinctUntilChanged compares states with data-class equality, so an equal copy is not
     * re-emitted. That happens, for example, when a toggle is refused because the filter is the
     * last Required one.
     */
    val liveState: LiveData<AtmsAndOfficesFilterViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateData) { it })
    /**
     * All reads and writes of the screen state pass through stateData via the delegate extension.
     */
    private var state: AtmsAndOfficesFilterViewState by stateData.delegate()
    // endregion

    init {
        // A loading error is only logged. The state then keeps its initial empty selection with
        // additional filters disabled.
        autoDispose(
            getAppliedFilters()
                .subscribe(
                    { onFiltersLoaded(it) },
                    { logFiltersError(it) }
                )
        )
    }

    private fun onFiltersLoaded(filters: Set<AtmsAndOfficesFilter>) {
        val uiFilters = filters.map(AtmsAndOfficesFilter::toUiEntity).toSet()
        // The draft is reset to the loaded set. This makes applyFiltersRequested just close the
        // screen until the user toggles something.
        state = state.copy(
            appliedFilters = uiFilters,
            displayedFiltersOn = uiFilters,
            enabledAdditionalFilters = hasValidRequiredSelection(uiFilters)
        )
    }

    private fun logFiltersError(e: Throwable) {
        Timber.e(e, "get atms and offices applied filters error")
    }

    private fun initialState(): AtmsAndOfficesFilterViewState = AtmsAndOfficesFilterViewState(
            availableFilters = listOf(
                FilterUiEntity.Required.OpenBankOffices,
                FilterUiEntity.Required.OpenBankAtms,
                FilterUiEntity.Required.PartnerBankAtms,
                FilterUiEntity.Additional.CashDeposit,
                FilterUiEntity.Additional.Works24h,
            ),
            appliedFilters = emptySet(),
            displayedFiltersOn = emptySet(),
            enabledAdditionalFilters = false
        )

    private fun FilterUiEntity.toggleFilter(set: Set<FilterUiEntity>): Set<FilterUiEntity> =
        set.toggleFilterInSet(this)

    fun applyFiltersRequested() {
        // Set equality ignores order, so a draft that was toggled away and back counts as
        // unchanged, and nothing is sent.
        if (state.displayedFiltersOn == state.appliedFilters) {
            closeFiltersRequested()
        } else {
            val domainFilters = state.displayedFiltersOn.map(FilterUiEntity::toDomainEntity).toSet()
            // Content closes the screen. Error shows a generic message and leaves the screen open.
            // Loading and None are ignored, and a stream failure is only logged.
            autoDispose(
                applyFilters(domainFilters).subscribe(
                    { response ->
                        when (response) {
                            is LcenState.Content -> closeFiltersRequested()
                            is LcenState.Error -> eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                            is LcenState.Loading, is LcenState.None -> Unit
                        }
                    },
                    { Timber.e(it) }
                )
            )
        }
    }

    fun closeFiltersRequested() {
        eventsQueue.offer(CloseFilters)
    }

    fun filterToggleRequested(filter: FilterUiEntity) {
        val displayedFiltersOn = filter.toggleFilter(state.displayedFiltersOn)
        val enabledAdditionalFilters = hasValidRequiredSelection(displayedFiltersOn)
        // Additional filters are turned off and removed from the draft whenever OpenBankOffices
        // becomes the only Required filter. For example, with {OpenBankOffices, OpenBankAtms,
        // CashDeposit}, toggling OpenBankAtms yields {OpenBankOffices}. Turning OpenBankAtms back
        // on does not bring back CashDeposit.
        state = state.copy(
            displayedFiltersOn = if (!enabledAdditionalFilters) {
                displayedFiltersOn.filter { it !is FilterUiEntity.Additional }.toSet()
            } else {
                displayedFiltersOn
            },
            enabledAdditionalFilters = enabledAdditionalFilters,
        )
    }
}
