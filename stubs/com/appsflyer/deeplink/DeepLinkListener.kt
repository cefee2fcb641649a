// Stand-in for the AppsFlyer SDK's deep link callback (the SDK is not served here).
package com.appsflyer.deeplink

fun interface DeepLinkListener {
    fun onDeepLinking(deepLinkResult: DeepLinkResult)
}
