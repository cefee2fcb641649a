/*
 * Exposes the single navigation action from the fund OTP screen. success() returns the
 * argument-free R.id.success action.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.investment.R

class FundOtpFragmentDirections private constructor() {
    companion object {
        fun success(): NavDirections = ActionOnlyNavDirections(R.id.success)
    }
}
