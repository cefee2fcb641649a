/*
 * Navigation the OTP screen needs: leaving it through finish.
 */
package com.zalsavel.feature.sbp.otp.presentation

interface LocalSbpOtpNavigator {
    fun finish()
}
