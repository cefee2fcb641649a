/*
 * Loads additional deposit info for the code from the sheet arguments and exposes it as
 * DepositPlanViewState through planState. The interactor's stream is subscribed once in init and
 * tied to autoDispose. Each emitted LcenState is mapped to UI form and stored in mutableState.
 * Errors, whether emitted as a state or thrown by the stream, also queue an error message event.
 * conditionRequested reads the current content and queues a browser event for its condition URL.
 */
package com.zalsavel.feature.opendeposit.presentation.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositAdditionalInfoInteractor
import com.zalsavel.feature.opendeposit.domain.entity.DepositAdditionalInfo
import com.zalsavel.feature.opendeposit.presentation.plan.mapper.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class DepositPlanViewModel @Inject constructor(
    getDepositAdditionalInfo: GetDepositAdditionalInfoInteractor,
    private val resourceReader: ResourceReader,
    private val args: DepositPlanBottomSheetArgs
) : BaseViewModel() {

    private val mutableState = MutableLiveData(createInitialState())

    /**
     * state is backed by mutableState through the delegate, and getState and setState are its only
     * accessors here.
     */
    private var state by delegate(mutableState)

    /**
     * distinctUntilChanged compares with equals, so a copy equal to the current data class value
     * is not sent to observers again.
     */
    val planState: LiveData<DepositPlanViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })

    init {
        getDepositAdditionalInfo(args.code)
            .subscribe(::onStateLoaded, ::onStateError)
            .autoDispose()
    }

    private fun onStateLoaded(lcenState: LcenState<DepositAdditionalInfo>) {
        setState(
            newState = getState().copy(
                depositInfoViewState = when (lcenState) {
                    is LcenState.Content -> LcenState.Content(
                        value = lcenState.value.toUiEntity(resourceReader)
                    )
                    // None and Loading carry no payload and pass through as they are; an Error
                    // keeps its original throwable.
                    LcenState.None -> LcenState.None
                    LcenState.Loading -> LcenState.Loading
                    is LcenState.Error -> lcenState
                }
            )
        )

        // The check runs after the state is set, so observers already hold the Error state when
        // the message is queued.
        if (getState().depositInfoViewState.asErrorOrNull() != null) {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        }
    }

    private fun onStateError(e: Throwable) {
        Timber.e(e)
        // A thrown stream error queues the message first and then stores it as an Error state.
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        setState(
            getState().copy(
                depositInfoViewState = LcenState.Error(e)
            )
        )
    }

    @JvmName("currentState")
    private fun getState(): DepositPlanViewState {
        return state
    }

    private fun createInitialState() = DepositPlanViewState(
        depositInfoViewState = LcenState.None
    )

    @JvmName("updateState")
    private fun setState(newState: DepositPlanViewState) {
        state = newState
    }

    fun conditionRequested() {
        val contentOrNull =
            getState().depositInfoViewState.asContentOrNull()
        if (contentOrNull != null) {
            // The tap is ignored when there is no content yet or the condition URL is null.
            contentOrNull.conditionUrl?.let {
                eventsQueue.offer(OpenBrowserEvent(it))
            }
        }
    }
}
