/*
 * Titles and description shown by the OTP screen's error view.
 */
package com.zalsavel.feature.sbp.otp.presentation

data class ErrorState(
    val toolbarTitle: String,
    val title: String,
    val description: String
)
