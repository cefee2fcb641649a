/*
 * Provides the only navigation action from the UK OTP screen, an argument-free move to the success
 * destination.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class UkOtpFragmentDirections private constructor() {

    companion object {
        fun success(): NavDirections = ActionOnlyNavDirections(R.id.success)
    }
}
