/*
 * Analytics contract whose single callback the implementation reports as a screen view.
 */
package com.zalsavel.feature.registration.validateotp.analytics

interface ValidateOtpAnalitycsHandler {

    fun onOpenSumSubScreen()

}
