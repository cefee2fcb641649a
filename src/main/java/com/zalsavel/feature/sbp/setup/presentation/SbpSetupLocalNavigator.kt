package com.zalsavel.feature.sbp.setup.presentation

/**
 * Declares the one navigation step the setup screen needs: opening OTP.
 */
interface SbpSetupLocalNavigator {

    fun pushSbpOtpScreen(): Unit
}
