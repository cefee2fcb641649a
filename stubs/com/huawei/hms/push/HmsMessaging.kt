// Stand-in for HMS Push's HmsMessaging (not served): without HMS Core on the device an upstream
// message can't be sent.
package com.huawei.hms.push

import android.content.Context
import com.huawei.hms.common.ApiException

/** HMS's status code of a device without HMS Core. */
private const val SERVICE_MISSING = 1

class HmsMessaging private constructor() {

    fun send(message: RemoteMessage) {
        throw ApiException(SERVICE_MISSING, "HMS Core is not available")
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = HmsMessaging()
    }
}
