/*
 * Holds the two navigation actions out of this screen. Each carries only an action id and no
 * arguments. The private constructor leaves the companion functions as the only entry point.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class BrokerPersonalDataFragmentDirections private constructor() {
    companion object {
        fun brokerForm(): NavDirections =
            ActionOnlyNavDirections(R.id.broker_form)

        fun changeData(): NavDirections =
            ActionOnlyNavDirections(R.id.change_data)
    }
}
