/*
 * Handler that passes the data bundle of messages with code 4 to onState and leaves every other
 * code to the default Handler.
 */
package com.zalsavel.library.call.domain

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Construction throws on a thread without a Looper, because the handler uses the current thread's
 * looper.
 */
class CallStateMessageHandler(
    private val onState: (Bundle) -> Unit
) : Handler(requireNotNull(Looper.myLooper())) {

    override fun handleMessage(message: Message) {
        when (message.what) {
            4 -> onState(message.data)
            else -> super.handleMessage(message)
        }
    }
}
