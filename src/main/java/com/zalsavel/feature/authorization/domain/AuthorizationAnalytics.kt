/*
 * Declares the authorization analytics events, each tagged with a screen name and one with an
 * error message.
 */
package com.zalsavel.feature.authorization.domain

interface AuthorizationAnalytics {
	fun onAuthAppResetPin(screen: String)
	fun onAuthBadPin(screen: String, message: String)
	fun onAuthSuccessPin(screen: String)
	fun onAuthSuccessTouch(screen: String)
	fun onAuthUserResetPin(screen: String)
	fun onAuthViewEnterPin(screen: String)
}
