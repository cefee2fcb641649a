/*
 * Holds the root screen's state in one LiveData, seeded from the fragment arguments and then
 * patched by two subscriptions. The bank-points status enables or disables the menu actions, and
 * the applied filters set the toolbar title. The view reads two de-duplicated projections of that
 * state, gets ShowFilters as a one-off event and reaches search through the navigator. The init
 * block runs in order: in offices-only mode it applies the offices filter, then starts the status
 * subscription, then the optional filter subscription. All subscriptions go through autoDispose.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetAtmsAndOfficesAppliedFiltersInteractor
import com.zalsavel.feature.atmsandoffices.domain.HaveLoadedBankPointsInteractor
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.root.mapper.toTitleRes
import timber.log.Timber
import javax.inject.Inject

class AtmsAndOfficesRootViewModel @Inject constructor(
  private val fragmentArgs: AtmsAndOfficesRootFragmentArgs,
  private val haveLoadedBankPointsInteractor: HaveLoadedBankPointsInteractor,
  private val getAppliedFiltersInteractor: GetAtmsAndOfficesAppliedFiltersInteractor,
  applyAtmsAndOfficesFilters: ApplyAtmsAndOfficesFiltersInteractor,
  private val navigator: LocalAtmsAndOfficesNavigator
) : BaseViewModel() {

  private val mutableState = MutableLiveData(createInitialState())
  /**
   * Assignments to state go through mutableState's delegate, which is the source both projections
   * below map from.
   */
  private var state: AtmsAndOfficesRootViewState by mutableState.delegate()

  /**
   * distinctUntilChanged stops a change to enableMenuActions alone from emitting the same title
   * again.
   */
  val toolbarTitleResLive: LiveData<Int> =
    Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.titleRes })
  /**
   * The first value is enableMenuActions and the second is showFilter.
   */
  val menuActionsParamsLive: LiveData<Pair<Boolean, Boolean>> =
    Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.enableMenuActions to it.showFilter })

  init {
    if (fragmentArgs.showOnlyOffices) {
      // The success result is ignored and failures are only logged.
      autoDispose(applyAtmsAndOfficesFilters(setOf(AtmsAndOfficesFilter.Required.OpenBankOffices))
        .subscribe({ }, { Timber.e(it) }))
    }
    loadBankPointsStatus()
    // This uses the same condition as showFilter, so the filter-derived title never overwrites the
    // selection or office title chosen below.
    if (!fragmentArgs.isSelectionOn && fragmentArgs.officeRdmId.isNullOrBlank()) observeAppliedFilters()
  }

  private fun createInitialState(): AtmsAndOfficesRootViewState {
    val officeRdmId = fragmentArgs.officeRdmId

    // Branch order matters: with isSelectionOn and showOnlyOffices both true, the offices title
    // wins.
    val titleRes = when {
      officeRdmId.isNullOrBlank().not() || fragmentArgs.showOnlyOffices -> R.string.atms_and_offices_offices_toolbar_title
      fragmentArgs.isSelectionOn -> R.string.atms_and_offices_office_selection_toolbar_title
      else -> R.string.atms_and_offices_atms_and_offices_toolbar_title
    }

    val showFilter = fragmentArgs.isSelectionOn.not() && officeRdmId.isNullOrBlank()

    // Menu actions start disabled until the status stream reports true.
    return AtmsAndOfficesRootViewState(false, titleRes, showFilter)
  }

  //region applied filters
  private fun observeAppliedFilters() {
    autoDispose(getAppliedFiltersInteractor().subscribe(this::onAppliedFiltersLoaded, this::onAppliedFiltersError))
  }

  private fun onAppliedFiltersLoaded(filters: Set<AtmsAndOfficesFilter>) {
    // Only Required filters decide the title; any other filter kind is dropped.
    val requiredFilters = filters.filterIsInstance<AtmsAndOfficesFilter.Required>()
    val titleRes = requiredFilters.toTitleRes()
    state = state.copy(titleRes = titleRes)
  }

  private fun onAppliedFiltersError(error: Throwable) {
    Timber.e(error, "get applied filters error")
  }
  //endregion

  //region updates
  private fun loadBankPointsStatus() {
    autoDispose(haveLoadedBankPointsInteractor().subscribe(this::onBankPointsLoaded, this::onBankPointsLoadError))
  }

  private fun onBankPointsLoaded(loaded: Boolean) {
    // Each emission overwrites the flag, so a later false disables the menu actions again.
    state = state.copy(enableMenuActions = loaded)
  }

  private fun onBankPointsLoadError(error: Throwable) {
    Timber.e(error, "loading bank point status update error")
  }
  //endregion

  fun filterRequested() {
    // Sent as an event rather than state, so it is delivered once and not replayed.
    eventsQueue.offer(ShowFilters)
  }

  fun searchRequested() {
    // Passes the selection flag on so the search screen opens in the same mode.
    navigator.pushAtmsAndOfficesSearchScreen(fragmentArgs.isSelectionOn)
  }
}
