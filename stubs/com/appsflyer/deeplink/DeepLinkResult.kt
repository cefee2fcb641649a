// Stand-in for the AppsFlyer SDK's deep link result: whether a link was found, and the link.
package com.appsflyer.deeplink

class DeepLinkResult(val status: Status, val deepLink: DeepLink?) {

    enum class Status { FOUND, NOT_FOUND, ERROR }
}

/** The link's value, the app's own deep link (for instance openbank://cards). */
class DeepLink(val deepLinkValue: String?)
