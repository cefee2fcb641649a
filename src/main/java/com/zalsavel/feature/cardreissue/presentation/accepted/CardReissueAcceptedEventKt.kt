/*
 * Exposes one shared message event for the successful card block text; it is built on first use
 * through androidLazy, and the same instance is returned afterwards.
 */
@file:JvmName("CardReissueAcceptedEventKt")

package com.zalsavel.feature.cardreissue.presentation.accepted

import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.library.extensions.androidLazy
import kotlin.Lazy

private val cardBlockedMessageEvent: Lazy<MessageEvent> = androidLazy {

    MessageEvent(R.string.card_blocked_successfully_message)
}

fun getCardBlockedSuccessfullyMessageEvent(): MessageEvent {
    return cardBlockedMessageEvent.value
}
