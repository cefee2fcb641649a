/*
 * Name of the sub-scope that OtpScope opens under its parent.
 */
package com.zalsavel.feature.otp.di

internal const val OTP_SCOPE = "otp"
