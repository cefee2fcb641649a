package com.zalsavel.app.otp

import com.zalsavel.domain.entity.otp.OtpCopyrights

interface OtpNavigator {
    /**
     * No range is enforced on digitsCount; zero or negative values still type-check.
     */
    fun pushOtpScreen(digitsCount: Int, copyrights: OtpCopyrights)
}
