/*
 * Supplies the navigation action to the products destination, with no arguments. The private
 * constructor leaves the companion as the only entry point.
 */
package com.zalsavel.feature.pins.pinchange.presentation.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class PinChangeSuccessFragmentDirections private constructor() {

    companion object {

        fun products(): NavDirections {
            return ActionOnlyNavDirections(R.id.products)
        }
    }
}
