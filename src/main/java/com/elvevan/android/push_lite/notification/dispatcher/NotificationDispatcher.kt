/*
 * Entry point that takes a raw remote message bundle for notification processing.
 */
package com.elvevan.android.push_lite.notification.dispatcher

import android.os.Bundle
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface NotificationDispatcher {
    fun processRemoteMessage(bundle: Bundle)
}
