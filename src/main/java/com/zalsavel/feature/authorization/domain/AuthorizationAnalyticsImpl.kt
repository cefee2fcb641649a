/*
 * Forwards each authorization analytics event unchanged to the injected AnalyticsSender, one
 * method to one method with the same arguments, so it holds no state and adds no filtering.
 */
package com.zalsavel.feature.authorization.domain

import com.zalsavel.legacy.app.analytics.AnalyticsSender

import javax.inject.Inject

class AuthorizationAnalyticsImpl @Inject constructor(
	private val analytics: AnalyticsSender
) : AuthorizationAnalytics {
	override fun onAuthAppResetPin(screen: String) = analytics.onAuthAppResetPin(screen)
	/**
	 * The failure message passes through as given, with no trimming or mapping here.
	 */
	override fun onAuthBadPin(screen: String, message: String) = analytics.onAuthBadPin(screen, message)
	override fun onAuthSuccessPin(screen: String) = analytics.onAuthSuccessPin(screen)
	override fun onAuthSuccessTouch(screen: String) = analytics.onAuthSuccessTouch(screen)
	override fun onAuthUserResetPin(screen: String) = analytics.onAuthUserResetPin(screen)
	override fun onAuthViewEnterPin(screen: String) = analytics.onAuthViewEnterPin(screen)
}
