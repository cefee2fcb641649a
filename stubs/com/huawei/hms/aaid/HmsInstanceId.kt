// Stand-in for HMS's HmsInstanceId (not served): without HMS Core on the device there is no token.
package com.huawei.hms.aaid

import android.content.Context
import com.huawei.hms.common.ApiException

/** HMS's status code of a device without HMS Core. */
private const val SERVICE_MISSING = 1

class HmsInstanceId private constructor() {

    @Throws(ApiException::class)
    fun getToken(appId: String?, scope: String?): String =
        throw ApiException(SERVICE_MISSING, "HMS Core is not available")

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = HmsInstanceId()
    }
}
