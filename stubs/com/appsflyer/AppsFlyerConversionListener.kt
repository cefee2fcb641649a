// Stand-in for the AppsFlyer SDK's install attribution callback (the SDK is not served here).
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?)

    fun onConversionDataFail(errorMessage: String?)

    fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)

    fun onAttributionFailure(errorMessage: String?)
}
