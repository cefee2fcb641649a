/*
 * Callbacks the check-failed screen calls when the user taps either of its two buttons.
 */
package com.zalsavel.feature.registration.remote.checkfailed.analytics

interface CheckFailedAnalyticsHandler {

    fun onUserClickedOrderCard()

    fun onUserClickedSignUpOffice()
}
