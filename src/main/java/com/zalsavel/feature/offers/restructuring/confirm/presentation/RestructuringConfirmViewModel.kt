/*
 * Drives the restructuring confirmation screen. Two checkboxes gate the sign button, and signing
 * runs the sign interactor for the restructuring id and then navigates to a success or error
 * result screen. All screen data lives in one immutable view state held in a MutableLiveData. Each
 * change copies that state and writes it back, and buttonEnable and showProgress are derived from
 * it and emit only when their value changes.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.offers.restructuring.confirm.domain.RestructuringSignInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject

internal class RestructuringConfirmViewModel @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val args: RestructuringConfirmFragmentArgs,
    private val restructuringSign: RestructuringSignInteractor,
    private val navigator: LocalRestructuringConfirmNavigator
) : BaseViewModel() {

    /**
     * The screen starts with modal progress hidden and the button disabled. Only sign results
     * change showModalProgress.
     */
    private val mutableState: MutableLiveData<RestructuringConfirmViewState> =
        MutableLiveData(createInitialState())
    /**
     * Reads and writes go through mutableState, so assigning state publishes the new value to
     * observers.
     */
    private var state: RestructuringConfirmViewState by mutableState.delegate()

    val buttonEnable: LiveData<Boolean> =
        mutableState.map { it.buttonEnable }.distinctUntilChanged()
    val showProgress: LiveData<Boolean> =
        mutableState.map { it.showModalProgress }.distinctUntilChanged()

    private fun createInitialState(): RestructuringConfirmViewState =
        RestructuringConfirmViewState(
            showModalProgress = false,
            contractUrl = "",
            showError = false,
            checkPolicy = false,
            buttonEnable = false,
            checkScheduler = false
        )

    private fun onLcenStateReceived(lcenState: LcenState<*>) {
        // Progress follows isLoading for each emitted state, so it is updated before any
        // navigation on Content or Error.
        state = state.copy(showModalProgress = lcenState.isLoading)
        when (lcenState) {
            is LcenState.Content -> {
                navigator.pushResultSuccessScreen()
            }
            is LcenState.Error -> {
                navigator.pushResultErrorScreen()
            }
            else -> Unit
        }
    }

    /**
     * Handles a failure of the stream itself rather than an Error state: it clears progress and
     * opens the error result screen.
     */
    private fun onSignError(error: Throwable) {
        state = state.copy(showModalProgress = false)
        navigator.pushResultErrorScreen()
    }

    fun checkPolicy(checked: Boolean) {
        // The button is enabled only when both boxes are checked. For example, policy true with
        // scheduler false gives false, and then checking scheduler gives true.
        state = state.copy(checkPolicy = checked, buttonEnable = checked && state.checkScheduler)
    }

    fun checkScheduler(checked: Boolean) {
        state = state.copy(checkScheduler = checked, buttonEnable = checked && state.checkPolicy)
    }

    fun closeRequested() {
        navigator.popToContractScreen()
    }

    fun declarationRequested() {
        navigator.pushDeclarationScreen(args.declarationUrl)
    }

    fun signRequested() {
        // Each call subscribes anew; state events go to onLcenStateReceived and a stream failure
        // goes to onSignError.
        restructuringSign(args.restructuringId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe(::onLcenStateReceived, ::onSignError)
            .autoDispose()
    }

}
