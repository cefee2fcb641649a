// Stand-in for firebase-messaging's FirebaseMessagingService (not served here): the service that
// FCM hands incoming messages and new tokens to; here nothing delivers them but a caller.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) = Unit

    open fun onNewToken(token: String) = Unit
}
