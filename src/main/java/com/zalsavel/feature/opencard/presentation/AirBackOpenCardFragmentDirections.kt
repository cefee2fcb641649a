/*
 * Holds one argumentless navigation action to the card order details destination, created only
 * through the companion factory.
 */
package com.zalsavel.feature.opencard.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class AirBackOpenCardFragmentDirections private constructor() {
    companion object {
        fun cardOrderDetails(): NavDirections = ActionOnlyNavDirections(R.id.cardOrderDetails)
    }
}
