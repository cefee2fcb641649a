/*
 * Loads the insurance list for the parent product as soon as the view model is built, turns the
 * result into a view state in one LiveData, and exposes only the list of UI entities to the
 * screen. A load error leaves the state as it was and queues a generic error message instead. Item
 * clicks go straight to the navigator.
 */
package com.zalsavel.feature.credit.presentation.insurance.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.domain.GetInsuranceListInteractor
import com.zalsavel.feature.credit.presentation.InsuranceNavigator
import com.zalsavel.feature.credit.presentation.insurance.entity.toUiEntity
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class InsuranceListViewModel @Inject constructor(
    private val args: InsuranceListFragmentArgs,
    private val getInsuranceList: GetInsuranceListInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: InsuranceNavigator
) : BaseViewModel() {

    /**
     * The state starts as None with an empty list, so observers get a value before the load
     * finishes.
     */
    private val stateLiveData = MutableLiveData(emptyState())

    /**
     * A state change that leaves the list equal, such as one that only updates insurancesState,
     * does not reach observers.
     */
    val insurance = stateLiveData
        .map { it.insurances }
        .distinctUntilChanged()

    private var state by delegate(stateLiveData)

    init {
        loadInsurances()
    }

    private fun loadInsurances() {
        autoDispose(
            getInsuranceList(args.parentProductId).subscribe(
                { onInsurancesLoaded(it) },
                { onLoadError(it) }
            )
        )
    }

    /**
     * The list is filled only when contentState carries content; in any other state
     * asContentOrNull gives null and the list becomes empty. insurancesState keeps only the
     * status.
     */
    private fun onInsurancesLoaded(contentState: LcenState<List<CreditInsurance>>) {
        state = state.copy(
            insurancesState = contentState.mapContentUnit(),
            insurances = contentState
                .asContentOrNull()
                ?.map(CreditInsurance::toUiEntity)
                .orEmpty()
        )
    }

    /**
     * The throwable is not used, so every failure shows the same message and the view state is not
     * changed.
     */
    private fun onLoadError(throwable: Throwable) {
        showErrorMessage()
    }

    private fun showErrorMessage() {
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.error_something_went_wrong)))
    }

    /**
     * Both ids come from the caller, not from args.
     */
    fun handleItemClick(insuranceContractNum: String, parentProductId: String) {
        navigator.pushInsuranceDetailsScreen(insuranceContractNum, parentProductId)
    }

    private fun emptyState(): InsuranceListViewState {
        return InsuranceListViewState(
            insurancesState = LcenState.None,
            insurances = emptyList()
        )
    }
}
