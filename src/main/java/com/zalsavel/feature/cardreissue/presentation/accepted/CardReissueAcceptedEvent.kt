package com.zalsavel.feature.cardreissue.presentation.accepted

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * This class contains only [Event] intended for current [Fragment][android.app.Fragment].
 */
sealed class CardReissueAcceptedEvent : Event {

    /**
     * Carries the dialog title as a ready string, so the fragment needs no lookup.
     */
    data class ShowBlockCardDialog(val title: String) : CardReissueAcceptedEvent()
}
