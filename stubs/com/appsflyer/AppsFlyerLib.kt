// Stand-in for the AppsFlyer SDK (attribution), which no registry here serves. It sends nothing;
// it keeps the customer id that the app sets and the events that it logs.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    var customerUserId: String? = null
        private set

    val events = mutableListOf<Pair<String, Map<String, Any>?>>()

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        events += eventName to eventValues
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
