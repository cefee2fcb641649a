/*
 * Exposes the shared "deposit successfully closed" message event, which is built through
 * androidLazy instead of directly when the file loads.
 */
@file:JvmName("CloseMonoDepositConfirmationEventKt")

package com.zalsavel.feature.closedeposit.presentation.monoconfirmation

import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.library.extensions.androidLazy

private val messageEventLazy = androidLazy { MessageEvent(R.string.deposit_successfully_closed_message) }

/**
 * Every read goes through the lazy holder's value rather than building a new event.
 */
val depositSuccessfullyClosedMessageEvent: MessageEvent
    get() = messageEventLazy.value
