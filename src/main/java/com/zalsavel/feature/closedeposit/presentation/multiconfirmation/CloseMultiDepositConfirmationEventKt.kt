/*
 * Holds a shared message event telling the user the deposit was closed, built lazily from a string
 * resource.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation

import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.library.extensions.androidLazy

internal val depositSuccessfullyClosedMessageEvent by androidLazy {
    MessageEvent(R.string.deposit_successfully_closed_message)
}
