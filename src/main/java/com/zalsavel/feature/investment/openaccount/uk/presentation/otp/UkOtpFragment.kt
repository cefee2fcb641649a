/*
 * Supplies the UK-specific parts of the shared OTP screen: its navigation arguments, toolbar title
 * and tint, and a DI scope that builds the view model. installScope passes the parsed arguments
 * into the scope so UkOtpViewModel can receive them by injection.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.otp

import androidx.navigation.fragment.navArgs
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.otp.InvestmentOtpFragment
import com.zalsavel.feature.investment.openaccount.uk.di.UkOtpScope
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class UkOtpFragment @Inject constructor(
    private val otpScope: UkOtpScope
) : InvestmentOtpFragment() {

    /**
     * Assigned only inside the installScope callback, so reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: UkOtpViewModel

    private val navArgs by navArgs<UkOtpFragmentArgs>()

    override val navigationArguments: UkOtpFragmentArgs
        get() = navArgs

    override val toolbarTitle: String
        get() = getString(R.string.invest_sms_confirm)

    override fun initToolbar() {
        binding.toolbar.init(toolbarTitle, tintColor = getColor(R.color.white))
    }

    override fun installScope() {
        // The arguments go into the scope so UkOtpFragmentArgs can be a constructor dependency of
        // the view model.
        otpScope.install(this, navigationArguments) {
            viewModel = getInstance(UkOtpViewModel::class.java, null)
        }
    }
}
