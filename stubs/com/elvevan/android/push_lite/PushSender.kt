// Stand-in for the push SDK's PushSender (com.elvevan push_lite): the SDK's folder is not in the
// build while about 35 of its classes are missing (README), so the app's push handler gets this one,
// which does what the SDK's does: hand a push to the app's push receiver as a broadcast.
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Bundle

class PushSender(private val context: Context) {

    fun sendPush(messageId: String?, text: String?, bundle: Bundle?) {
        PushBroadcastReceiver.sendNewPushMessage(context, context.packageName, messageId, text, bundle)
    }
}
