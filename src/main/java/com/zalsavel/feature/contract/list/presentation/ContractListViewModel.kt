/*
 * Holds the contract list screen state and keeps it current from two streams. One is a live stream
 * of contracts mapped to UI entities; the other is a fetch whose progress and outcome become
 * lcenState. Both run on the IO side, deliver on the UI side and then replace state with a copy,
 * which the fragment observes through scheme. Retry runs the fetch again, and item taps go to the
 * navigator.
 */
package com.zalsavel.feature.contract.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.list.domain.ContractsInteractor
import com.zalsavel.feature.contract.list.presentation.entity.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

/**
 * ViewModel for contract list.
 */
class ContractListViewModel @Inject constructor(
    private val contractsInteractor: ContractsInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalContractListNavigator,
    private val threadScheduler: ThreadScheduler,
) : BaseViewModel() {

    /**
     * Starts with the localized caption, an empty list and Loading, so the screen shows loading
     * before either stream emits.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    private var state by stateDelegate
    /**
     * distinctUntilChanged drops a state equal to the previous one, so a copy that changes nothing
     * does not trigger a re-render.
     */
    val scheme: LiveData<ContractListViewState> = stateLiveData.distinctUntilChanged()

    /**
     * Both the live subscription and the first fetch start when the view model is created, not
     * when the screen becomes visible.
     */
    init {
        contractsInteractor
            .getLive()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { contracts ->
                    val uiContracts = contracts.map { contract ->
                        contract.toUiEntity(resourceReader)
                    }
                    // Only contracts is replaced and lcenState is kept, so the two streams never
                    // overwrite each other's field.
                    state = state.copy(contracts = uiContracts)
                },
                Timber::e,
            )
            .autoDispose()

        fetchContracts()
    }

    private fun createInitialState(): ContractListViewState = ContractListViewState(
        caption = resourceReader.getString(R.string.contract_list_caption),
        contracts = listOf(),
        lcenState = LcenState.Loading,
    )

    private fun fetchContracts() {
        contractsInteractor
            .fetch()
            .scheduleIoToUi(threadScheduler)
            .toLcenEventObservable()
            .subscribe(
                { result ->
                    state = state.copy(
                        lcenState = result.mapContentUnit(),
                    )
                },
                Timber::e,
            )
            .autoDispose()
    }

    override fun onCleared() {
        super.onCleared()
        // The interactor is cleared after the base cleanup, once the view model is no longer used.
        contractsInteractor.clear()
    }

    fun itemSelected(id: String) = navigator.showContractScreenRequested(id)

    /**
     * Each retry starts a new fetch subscription. Earlier ones stay attached until they finish or
     * the view model is cleared.
     */
    fun retryRequested() = fetchContracts()
}
