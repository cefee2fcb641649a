/*
 * Drives the refinance confirmation screen: two consent checkboxes gate the sign button, and
 * signing runs the interactor for the operation id, then routes to a success or error result. All
 * UI state is one immutable view state held in a MutableLiveData, and every handler replaces it
 * with a copy. Navigation requests pass the fragment arguments straight to the local navigator.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.offers.refinance.confirm.domain.OfferRefinanceSignInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject

public class OfferRefinanceConfirmViewModel @Inject constructor(
    private val args: OfferRefinanceConfirmFragmentArgs,
    private val threadScheduler: ThreadScheduler,
    private val refinanceSign: OfferRefinanceSignInteractor,
    private val navigator: LocalOfferRefinanceConfirmNavigator
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by stateLiveData.delegate()

    /**
     * distinctUntilChanged suppresses an emission when a checkbox change leaves the enabled flag
     * as it was.
     */
    public val buttonEnable: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.buttonEnable })

    /**
     * Starts with modal progress shown and both boxes unchecked, so the button starts disabled.
     */
    private fun createInitialState(): OfferRefinanceConfirmViewState = OfferRefinanceConfirmViewState(
        showModalProgress = true,
        showError = false,
        checkPolicy = false,
        buttonEnable = false,
        checkScheduler = false
    )

    /**
     * The button is enabled only when both boxes are checked. For example, checking policy while
     * checkScheduler is false keeps buttonEnable false.
     */
    public fun checkPolicy(checked: Boolean) {
        state = state.copy(
            checkPolicy = checked,
            buttonEnable = checked && state.checkScheduler
        )
    }

    public fun checkScheduler(checked: Boolean) {
        state = state.copy(
            checkScheduler = checked,
            buttonEnable = checked && state.checkPolicy
        )
    }

    public fun closeRequested() {
        navigator.closeConfirmScreen()
    }

    public fun contractRequested() {
        navigator.popToContractScreen(args.contractUrl, args.operationId)
    }

    public fun declarationRequested() {
        navigator.pushDeclarationScreen(LINK_AGREEMENT)
    }

    /**
     * Each call starts a new subscription. While the stream runs, loading states switch the modal
     * progress on and off.
     */
    public fun signRequested() {
        refinanceSign(args.operationId)
            .toLcenEventObservable { it }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { handleLcenState(it) },
                { handleError(it) }
            )
            .autoDispose()
    }

    /**
     * Content opens the success screen and Error opens the error screen; any other state only
     * updates the progress flag.
     */
    private fun handleLcenState(state: LcenState<Unit>) {
        this.state = this.state.copy(showModalProgress = state.isLoading())
        if (state is LcenState.Content) {
            navigator.pushResultSuccessScreen()
        } else if (state is LcenState.Error) {
            navigator.pushResultErrorScreen()
        }
    }

    /**
     * Handles a failure of the stream itself, as opposed to an Error state. It hides the progress
     * before showing the error screen.
     */
    private fun handleError(e: Throwable) {
        state = state.copy(showModalProgress = false)
        navigator.pushResultErrorScreen()
    }

}
