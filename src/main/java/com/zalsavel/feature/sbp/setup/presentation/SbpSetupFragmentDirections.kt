/*
 * Builds this screen's navigation directions; its single action opens the SBP OTP screen without
 * passing any arguments.
 */
package com.zalsavel.feature.sbp.setup.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.sbp.R

class SbpSetupFragmentDirections private constructor() {

    companion object {

        fun pushSbpOtpScreen(): NavDirections {
            return ActionOnlyNavDirections(R.id.push_sbp_otp_screen)
        }
    }
}
