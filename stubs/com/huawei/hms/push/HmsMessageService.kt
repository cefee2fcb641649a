// Stand-in for Huawei HMS Push's HmsMessageService (com.huawei.hms:push is not served): the service
// that HMS hands incoming messages and new tokens to; here nothing delivers them but a caller.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) = Unit

    open fun onNewToken(token: String) = Unit

    open fun onMessageSent(msgId: String) = Unit

    open fun onSendError(msgId: String, exception: Exception) = Unit
}
