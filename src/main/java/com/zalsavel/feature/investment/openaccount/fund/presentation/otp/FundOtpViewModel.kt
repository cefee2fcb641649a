/*
 * Binds the shared InvestmentOtpViewModel to the fund account flow. It has no logic of its own and
 * only forwards fund-specific collaborators to the base constructor. These are the OTP arguments,
 * navigator, timer, analytics sender, resource reader, and the fund validation, resend and
 * IIA-check interactors.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.otp

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.otp.InvestmentOtpViewModel
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.domain.ValidateFundOtpInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.HasIiaOtpInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.OtpResendInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

class FundOtpViewModel @Inject constructor(
    args: FundOtpFragmentArgs,
    navigator: LocalOpenFundAccountNavigator,
    otpTimer: InvestmentOtpTimerInteractor,
    validateOtpInteractor: ValidateFundOtpInteractor,
    otpResendInteractor: OtpResendInteractor,
    hasIiaInteractor: HasIiaOtpInteractor,
    analyticsSender: InvestmentsAnalyticsSender,
    resourceReader: ResourceReader
) : InvestmentOtpViewModel(
    args.otpArgs,
    navigator,
    otpTimer,
    validateOtpInteractor::invoke,
    otpResendInteractor::invoke,
    hasIiaInteractor::invoke,
    analyticsSender,
    resourceReader,
    6
)
