/*
 * Holds the argument-free navigation action to the broker OTP destination. The private constructor
 * leaves the companion function as the only way in.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docssign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

internal class BrokerDocsSignFragmentDirections private constructor() {
    companion object {
        fun brokerOtp(): NavDirections = ActionOnlyNavDirections(R.id.broker_otp)
    }
}
