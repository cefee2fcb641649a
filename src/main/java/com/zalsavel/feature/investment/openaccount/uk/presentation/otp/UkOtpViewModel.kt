/*
 * Binds the UK OTP interactors to the shared InvestmentOtpViewModel, which holds the screen logic.
 * Each interactor is passed as a reference to its invoke method, so the base class depends only on
 * the call signatures. The arguments arrive as UkOtpFragmentArgs from the fragment's DI scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.otp

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.otp.InvestmentOtpViewModel
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.HasIiaOtpInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.OtpResendInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.ValidateUkOtpInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

/**
 * args.otpArgs may be null, because fromBundle accepts a stored null, and it is passed to the base
 * class unchecked; digitsCount is fixed at 6 for this flow.
 */
class UkOtpViewModel @Inject constructor(
    args: UkOtpFragmentArgs,
    navigator: LocalOpenUkAccountNavigator,
    otpTimer: InvestmentOtpTimerInteractor,
    validateOtpInteractor: ValidateUkOtpInteractor,
    otpResendInteractor: OtpResendInteractor,
    hasIiaInteractor: HasIiaOtpInteractor,
    analyticsSender: InvestmentsAnalyticsSender,
    resourceReader: ResourceReader
) : InvestmentOtpViewModel(
    otpArgs = args.otpArgs,
    navigator = navigator,
    otpTimer = otpTimer,
    validateOtp = validateOtpInteractor::invoke,
    resendOtp = otpResendInteractor::invoke,
    hasIia = hasIiaInteractor::invoke,
    analyticsSender = analyticsSender,
    resourceReader = resourceReader,
    digitsCount = 6
)
