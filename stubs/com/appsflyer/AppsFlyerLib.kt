// Stand-in for the AppsFlyer SDK (attribution), which no registry here serves. It sends nothing;
// it keeps the customer id that the app sets, the events that it logs, the OneLink domains and the
// deep link listener, which gets no links since no attribution server answers.
package com.appsflyer

import android.content.Context
import com.appsflyer.deeplink.DeepLinkListener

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

    var oneLinkCustomDomains: List<String> = emptyList()
        private set

    var deepLinkListener: DeepLinkListener? = null
        private set

    var devKey: String? = null
        private set

    var conversionListener: AppsFlyerConversionListener? = null
        private set

    var isStarted = false
        private set

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = apply {
        devKey = key
        conversionListener = listener
    }

    /** Starts the SDK; with no attribution server, the conversion listener hears nothing. */
    fun start(context: Context) {
        isStarted = true
    }

    fun setOneLinkCustomDomain(vararg domains: String) {
        oneLinkCustomDomains = domains.toList()
    }

    fun subscribeForDeepLink(listener: DeepLinkListener) {
        deepLinkListener = listener
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
