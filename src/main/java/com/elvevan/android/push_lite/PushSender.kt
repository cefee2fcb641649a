/*
 * Forwards a push message to PushBroadcastReceiver, addressed with the app's own package name
 * taken from the injected context.
 */
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Bundle
import javax.inject.Inject

class PushSender @Inject constructor(private val context: Context) {

    fun sendPush(messageId: String?, text: String?, bundle: Bundle?) {
        PushBroadcastReceiver.sendNewPushMessage(
            context, context.applicationInfo.packageName, messageId, text, bundle
        )
    }
}
