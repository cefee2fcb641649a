// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging needs Firebase's
// component runtime and Play services, which no registry here serves): the push token is the
// instance id stand-in's token; upstream messages are kept in memory, nothing is sent.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId

class FirebaseMessaging private constructor() {

    /** Upstream messages handed to [send], oldest first. */
    val sent = mutableListOf<RemoteMessage>()

    val token: Task<String>
        get() = FirebaseInstanceId.getInstance().instanceId.let { task ->
            Task.forResultOnMainThread(task.result.token)
        }

    fun send(message: RemoteMessage) {
        sent += message
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
