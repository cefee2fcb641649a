/*
 * Starts the PIN change once the base PIN-entry flow reports a validated PIN. The interactor's
 * state stream is subscribed under autoDispose. Each state updates the modal progress flag.
 * Content navigates to the success screen, and Error resets entry with a message.
 */
package com.zalsavel.feature.pins.pinchange.presentation.pinenter

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.pins.common.pinenter.presentation.PinEnterViewModel
import com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinInteractor
import com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class PinChangeViewModel @Inject constructor(
    private val changeCardPinInteractor: ChangeCardPinInteractor,
    private val navigator: LocalPinChangeNavigator,
    resourceReader: ResourceReader,
    getCardLive: GetCardLiveInteractor,
    bankProductId: String
) : PinEnterViewModel(resourceReader, getCardLive, bankProductId) {

    override val resetEnteringOnResumeRequired = true

    private fun handleLcenState(lcenState: LcenState<Unit>) {
        // Applied to every state before branching, so the final Content or Error state also clears
        // or sets the progress flag.
        state = state.copy(showModalProgress = lcenState.isLoading)
        // Any other state only updates the progress flag.
        when (lcenState) {
            is LcenState.Content -> navigator.pushSuccessScreen(bankProductId)
            is LcenState.Error -> resetEnteringNotifyError(R.string.pin_change_error_pins_common_error)
            else -> Unit
        }
    }

    /**
     * Runs only if the stream itself terminates with an error. It logs and leaves entry untouched,
     * unlike LcenState.Error, which resets it.
     */
    private fun logPinChangeError(e: Throwable) {
        Timber.e(e, "change card pin error")
    }

    override fun onPinValidated(pin: String) {
        autoDispose(
            changeCardPinInteractor.invoke(pin, bankProductId)
                .subscribe(::handleLcenState, ::logPinChangeError)
        )
    }
}
