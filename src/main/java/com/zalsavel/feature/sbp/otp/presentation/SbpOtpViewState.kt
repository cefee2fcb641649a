/*
 * Immutable snapshot of the OTP screen, replaced by a copy on each SbpOtpViewModel update.
 */
package com.zalsavel.feature.sbp.otp.presentation

import com.zalsavel.domain.entity.sbp.SbpOtpOperation

internal data class SbpOtpViewState(
    val otpOperation: SbpOtpOperation?,
    val resendSecondsLeft: Long,
    val showRetryButton: Boolean,
    val showModalProgress: Boolean,
    val errorState: ErrorState?
)
