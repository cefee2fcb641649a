/*
 * Shows the fund-account OTP screen by reusing InvestmentOtpFragment and supplying the fund view
 * model, arguments and toolbar title.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.otp

import androidx.navigation.fragment.navArgs

import com.zalsavel.feature.investment.openaccount.common.presentation.otp.InvestmentOtpFragment
import com.zalsavel.feature.investment.openaccount.fund.di.FundOtpScope

import javax.inject.Inject

class FundOtpFragment @Inject constructor(
    private val scope: FundOtpScope
) : InvestmentOtpFragment() {
    /**
     * Set only inside installScope's callback, so reading it before installScope runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: FundOtpViewModel
    /**
     * Built lazily from the fragment's arguments on first access.
     */
    override val navigationArguments: FundOtpFragmentArgs by navArgs<FundOtpFragmentArgs>()

    /**
     * The title is empty when otpArgs or its strategyName is null.
     */
    override val toolbarTitle: String
        get() = navigationArguments.otpArgs?.strategyName ?: ""

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // The view model is taken from the installed scope, which has already received
            // navigationArguments.
            viewModel = getInstance(FundOtpViewModel::class.java, null)
        }
    }
}
