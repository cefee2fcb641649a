/*
 * Holds the navigation action from the OTP screen to broker_success, which carries no arguments.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class BrokerOtpFragmentDirections private constructor() {
    companion object {
        fun brokerSuccess(): NavDirections = ActionOnlyNavDirections(R.id.broker_success)
    }
}
