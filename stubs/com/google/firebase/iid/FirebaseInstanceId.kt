// Stand-in for Firebase Instance ID (firebase-iid needs Play services, which no registry here
// serves): an id and a push token made once per process, as random UUIDs.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import java.util.UUID

interface InstanceIdResult {
    val id: String
    val token: String
}

class FirebaseInstanceId private constructor() {

    val id: String = UUID.randomUUID().toString()
    private val token: String = UUID.randomUUID().toString()

    val instanceId: Task<InstanceIdResult>
        get() = Task.forResult(object : InstanceIdResult {
            override val id = this@FirebaseInstanceId.id
            override val token = this@FirebaseInstanceId.token
        })

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
