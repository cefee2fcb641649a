/*
 * Immutable snapshot of the screen: progress flag, timer display, SMS info and typed code.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.otp

import com.zalsavel.domain.entity.investments.InvestmentSms

internal data class InvestmentOtpViewState(

    val showModalProgress: Boolean,
    val timerState: SmsTimerStateUiEntity,
    val otp: InvestmentSms?,
    val code: String,
)
