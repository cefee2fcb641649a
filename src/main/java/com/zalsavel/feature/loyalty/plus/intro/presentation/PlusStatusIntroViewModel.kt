/*
 * Drives the Plus status intro dialog as a slide pager. One immutable state lives in mutableState,
 * and slides, button text and current slide are derived from it as de-duplicated LiveData. View
 * calls build a copy of the state and write it back. Finishing marks the intro complete, runs the
 * interactor, and on success queues ClosePlusStatusIntroDialog, then opens card ordering when the
 * feature flag is on.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.loyalty.plus.intro.domain.SetPlusStatusIntroShownInteractor
import com.zalsavel.feature.loyalty.plus.intro.presentation.PlusStatusIntroStatus.FINAL
import com.zalsavel.feature.loyalty.plus.intro.presentation.PlusStatusIntroStatus.SCROLLABLE
import com.zalsavel.feature.loyalty.plus.intro.presentation.entity.PlusStatusIntroSlideUiEntity
import com.zalsavel.feature.loyalty.plus.intro.presentation.entity.createIntroSlides
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

internal class PlusStatusIntroViewModel @Inject constructor(
    private val setPlusStatusIntroShown: SetPlusStatusIntroShownInteractor,
    private val navigator: LocalPlusStatusIntroNavigator
) : BaseViewModel() {

    private val mutableState = MutableLiveData(createInitialState())

    /**
     * distinctUntilChanged stops re-emission when a copy leaves this field equal, so a state
     * change that only flips plusStatusIntroComplete emits on none of the three streams.
     */
    val slides: LiveData<List<PlusStatusIntroSlideUiEntity>> =
        mutableState.map(PlusStatusIntroViewState::slides).distinctUntilChanged()

    val buttonText = mutableState.map { state -> state.status.buttonText }.distinctUntilChanged()

    val currentSlide = mutableState.map(PlusStatusIntroViewState::currentSlide).distinctUntilChanged()

    private val stateDelegate = delegate(mutableState)
    private var state by stateDelegate

    private fun createInitialState() = PlusStatusIntroViewState(
        slides = createIntroSlides(),
        status = SCROLLABLE,
        currentSlide = 0,
        plusStatusIntroComplete = false
    )

    private fun currentState(): PlusStatusIntroViewState = state

    /**
     * The subscription is handed to autoDispose, errors go to eventsQueue as a message, and
     * onSuccess runs only after the interactor succeeds.
     */
    private fun executeInteractor(onSuccess: () -> Unit) {
        autoDispose(
            setPlusStatusIntroShown.invoke().subscribeWithErrorMessage(
                eventsQueue,
                onSuccess
            )
        )
    }

    /**
     * Renamed on the JVM so it does not clash with the setter generated for the delegated state
     * property.
     */
    @JvmName("updateState")
    private fun setState(newState: PlusStatusIntroViewState) {
        state = newState
    }

    private fun goToSlide(position: Int) {
        // With three slides, lastIndex is 2: position 2 gives FINAL and position 1 gives
        // SCROLLABLE.
        val status = if (position == currentState().slides.lastIndex) FINAL else SCROLLABLE

        setState(currentState().copy(status = status, currentSlide = position))
    }

    private fun orderCardRequested() {
        // Set before the interactor runs, so a dismissRequested arriving meanwhile returns early.
        setState(currentState().copy(plusStatusIntroComplete = true))
        executeInteractor {
            eventsQueue.offer(ClosePlusStatusIntroDialog)
            navigator.pushCardOrderScreen()
        }
    }

    fun continuePressed() {
        when (currentState().status) {
            // On slide 1 of three, continuing moves to slide 2, which turns the status to FINAL.
            SCROLLABLE -> goToSlide(currentState().currentSlide + 1)
            FINAL -> if (flipperPointIsEnabled(Features.plusStatusIntroPremiumCardFeature)) {
                orderCardRequested()
            } else {
                dismissRequested()
            }
            else -> Unit
        }
    }

    fun dismissRequested() {
        // Prevents a second interactor run once ordering or dismissal has started.
        if (currentState().plusStatusIntroComplete) return

        setState(currentState().copy(plusStatusIntroComplete = true))
        executeInteractor { eventsQueue.offer(ClosePlusStatusIntroDialog) }
    }

    fun selectSlideRequested(position: Int) {
        goToSlide(position)
    }
}
