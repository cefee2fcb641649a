/*
 * Declares the one-shot events the card screen sends to its view and two shared success messages
 * for blocking and unblocking. CardViewModel offers these into its events queue; ShowError gets
 * notifyOnDismiss = true for a first load and false for a refresh.
 */
package com.zalsavel.feature.card.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.feature.card.R
import com.zalsavel.library.extensions.androidLazy

sealed class CardEvent : Event {

    data class ShowBlock(val cardName: String) : CardEvent()

    data class ShowUnblock(val cardName: String) : CardEvent()

    object ShowChangePin : CardEvent()

    object ShowPrivileges : CardEvent()

    data class ShowError(val error: Throwable, val notifyOnDismiss: Boolean) : CardEvent()

    /**
     * Carries the wallet availability flags as they stand when the event is built; both are false
     * until their status streams report otherwise.
     */
    data class ShowRefill(
        val samsungPayAvailable: Boolean,
        val googlePayAvailable: Boolean
    ) : CardEvent()
}

private val cardBlockedMessageLazy = androidLazy {
    MessageEvent(
        R.string.card_blocked_successfully_message
    )
}

private val cardUnblockedMessageLazy = androidLazy {
    MessageEvent(
        R.string.card_unlocked_successfully_message
    )
}

/**
 * Each read returns the value held by the androidLazy holder instead of building a MessageEvent at
 * file load.
 */
val cardBlockedSuccessfullyMessageEvent: MessageEvent
    get() = cardBlockedMessageLazy.value

val cardUnblockedSuccessfullyMessageEvent: MessageEvent
    get() = cardUnblockedMessageLazy.value
