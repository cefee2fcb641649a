/*
 * Provides the navigation actions that lead away from the broker form screen, each wrapping a
 * destination id with no arguments. The private constructor leaves the companion functions as the
 * only entry point.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class BrokerFormFragmentDirections private constructor() {

    companion object {

        fun signDocs(): NavDirections {
            return ActionOnlyNavDirections(R.id.sign_docs)
        }

        fun cantOpenBroker(): NavDirections {
            return ActionOnlyNavDirections(R.id.cant_open_broker)
        }
    }
}
