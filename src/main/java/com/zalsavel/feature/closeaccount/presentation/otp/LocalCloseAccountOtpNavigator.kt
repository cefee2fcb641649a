/*
 * Navigation used by the OTP view model: pop leaves the screen after successful validation or on
 * close.
 */
package com.zalsavel.feature.closeaccount.presentation.otp

interface LocalCloseAccountOtpNavigator {
    fun pop()
}
