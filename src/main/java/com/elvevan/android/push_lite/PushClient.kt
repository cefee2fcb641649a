package com.elvevan.android.push_lite

import android.content.Context
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.exception.InvalidTokenException
import java.io.IOException

/**
 * One push notification service (FCM, HMS): its sender, the device's token there and the ack of a
 * delivered message.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class PushClient {

    abstract fun getSenderId(): String?

    @Throws(InvalidTokenException::class, IOException::class)
    abstract fun getToken(context: Context): String

    abstract fun sendAck(context: Context, messageId: String?)

    /** The service's code, "gcm" or "hcm", as the push server names it. */
    abstract fun getPns(): String
}
