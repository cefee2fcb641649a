/*
 * Immutable snapshot of the OTP screen: progress flag, resend-timer state, the received SMS, and
 * the typed code.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.otp

import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.otp.SmsTimerState

data class BrokerOtpViewState(
    val showModalProgress: Boolean,
    val timerState: SmsTimerState,
    val otp: InvestmentSms?,
    val code: String
)
