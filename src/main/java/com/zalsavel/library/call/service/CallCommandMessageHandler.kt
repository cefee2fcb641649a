/*
 * Routes Android Messages by their what code to call and hang-up callbacks on the creating
 * thread's Looper.
 */
package com.zalsavel.library.call.service

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Must be constructed on a thread that has a Looper, or requireNotNull throws.
 */
class CallCommandMessageHandler(
	private val onCall: (Message) -> Unit,
	private val onHangUp: () -> Unit
) : Handler(requireNotNull(Looper.myLooper())) {

	// Message code 2 starts a call, 3 hangs it up
	override fun handleMessage(message: Message) {
		when (message.what) {
			// The whole Message is passed on so onCall can read its payload.
			2 -> onCall(message)
			3 -> onHangUp()
			else -> super.handleMessage(message)
		}
	}
}
