/*
 * Declares the callbacks that card-closing screens use to report analytics for showing a screen, a
 * successful close and an error.
 */
package com.zalsavel.feature.cardclose.analytics

interface CardCloseAnalyticsHandler {

    fun onCardCloseScreenShown(screen: String, isVerified: Boolean)

    fun onOtpScreenShown()

    fun onCardCloseSuccess(screen: String)

    fun onCardCloseError(screen: String, errorCode: String, errorMessage: String)
}
