/*
 * Holds the argument-free navigation action to the info docs destination. The private constructor
 * means callers use only the companion function.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class BrokerEnterEmailFragmentDirections private constructor() {
    companion object {
        fun infoDocs(): NavDirections = ActionOnlyNavDirections(R.id.info_docs)
    }
}
