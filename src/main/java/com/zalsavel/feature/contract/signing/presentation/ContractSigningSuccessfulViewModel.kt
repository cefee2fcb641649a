/*
 * Loads the contract named by the fragment arguments once, when the view model is created, and
 * exposes it as screen state; user taps are passed on to the navigator. The state starts with an
 * empty title and file list and is replaced whole when the contract arrives. Load errors are only
 * logged, so the empty initial state stays on screen.
 */
package com.zalsavel.feature.contract.signing.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.contract.signing.domain.GetContractInteractor
import com.zalsavel.feature.contract.signing.presentation.entity.FileUiEntity
import com.zalsavel.feature.contract.signing.presentation.entity.toViewState
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class ContractSigningSuccessfulViewModel @Inject constructor(
        getContract: GetContractInteractor,
        resourceReader: ResourceReader,
        private val args: ContractSigningSuccessfulFragmentArgs,
        private val navigator: LocalContractSigningSuccessfulNavigator,
) : BaseViewModel() {

    private val mutableViewState = MutableLiveData(createInitialState())

    private val viewStateDelegate = mutableViewState.delegate()

    private var state: ContractSigningSuccessfulViewState by viewStateDelegate

    /**
     * Consecutive equal states, compared by data-class equality, are not re-emitted to observers.
     */
    private val distinctViewState = Transformations.distinctUntilChanged(
            Transformations.map(mutableViewState) { it }
    )

    val scheme: LiveData<ContractSigningSuccessfulViewState> = distinctViewState

    init {
        getContract(args.contractId)
                .subscribe(
                        { contract -> updateState(contract.toViewState(resourceReader)) },
                        { exception -> Timber.e(exception) }
                )
                .autoDispose()
    }

    private fun createInitialState(): ContractSigningSuccessfulViewState {
        return ContractSigningSuccessfulViewState(
                title = "",
                files = listOf(),
        )
    }

    private fun updateState(newState: ContractSigningSuccessfulViewState) {
        state = newState
    }

    fun openPdfRequested(file: FileUiEntity) {
        // file.index is zero-based, so the navigator receives a one-based number: the first file
        // is opened as document 1.
        navigator.openPdfRequested(file.url, args.contractId, file.index + 1)
    }

    fun returnToContractsRequested() {
        navigator.openContractsRequested()
    }
}
