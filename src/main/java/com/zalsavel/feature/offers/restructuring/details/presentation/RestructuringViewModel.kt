/*
 * Loads one restructuring by its id as soon as the view model is created and folds each loading,
 * error or content state into one RestructuringViewState held in a LiveData. Views observe three
 * projections of that state. The close and next actions hand navigation to
 * LocalRestructuringNavigator, and next reads the values that the content mapping stored.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

import com.zalsavel.domain.entity.lcen.asContentOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import com.zalsavel.feature.offers.restructuring.details.domain.GetRestructuringByIdInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class RestructuringViewModel @Inject constructor(
    private val restructuringId: String,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val navigator: LocalRestructuringNavigator,
    private val getRestructuringById: GetRestructuringByIdInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(initialState())
    /**
     * Reads and writes of state go through stateLiveData, so each assignment is what the
     * projections below observe.
     */
    private var state by stateLiveData.delegate()

    /**
     * distinctUntilChanged keeps each projection quiet when another field changes, for example a
     * content update that only sets contractUrl.
     */
    val message: LiveData<String> = stateLiveData.map(RestructuringViewState::message).distinctUntilChanged()
    val showError: LiveData<Boolean> = stateLiveData.map(RestructuringViewState::showError).distinctUntilChanged()
    val showProgress: LiveData<Boolean> =
        stateLiveData.map(RestructuringViewState::showModalProgress).distinctUntilChanged()

    /**
     * Runs after the properties above, so stateLiveData already exists when results arrive.
     */
    init {
        restructuringRequested()
    }

    private fun initialState(): RestructuringViewState = RestructuringViewState(
        showModalProgress = true,
        message = "",
        showError = false,
        isMortgage = false,
        contractUrl = "",
        declarationUrl = "",
        restructuringId = ""
    )

    /**
     * Flags are set first: loading gives progress true and error false, and an error state gives
     * false and true. Content then maps the updated state through uiMapper.
     */
    private fun handleRestructuring(state: LcenState<OfferRestructuring>) {
        this.state = this.state.copy(
            showModalProgress = state.isLoading(),
            showError = state.isError()
        )
        state.asContentOrNull()?.let { restructuring ->
            this.state = this.state.uiMapper(resourceReader, restructuring)
        }
    }

    fun closeRequested() {
        navigator.popToProductsScreen()
    }

    fun nextRequested() {
        navigator.pushContractScreen(
            state.isMortgage,
            state.contractUrl,
            state.restructuringId,
            state.declarationUrl
        )
    }

    /**
     * Each call adds another subscription to autoDispose, and stream errors are only logged.
     */
    fun restructuringRequested() {
        autoDispose(
            getRestructuringById(restructuringId)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribe(::handleRestructuring, Timber::e)
        )
    }
}
