// Stand-in for the AppsFlyer SDK (attribution), which no registry here serves. It sends nothing;
// it keeps the customer id that the app sets.
package com.appsflyer

class AppsFlyerLib private constructor() {

    var customerUserId: String? = null
        private set

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
