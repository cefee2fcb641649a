package com.zalsavel.feature.cardreissue.presentation.application

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * One-off actions for the card reissue screen to carry out.
 */
sealed class CardReissueEvent : Event {
    /**
     * Requests detection of the user's city.
     */
    object DetectCity : CardReissueEvent()

    /**
     * Opens a browser dialog for the given url.
     */
    data class OpenBrowserDialogEvent(
        val url: String
    ) : CardReissueEvent()
}
