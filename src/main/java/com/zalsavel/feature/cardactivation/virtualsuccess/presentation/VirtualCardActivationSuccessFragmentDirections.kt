/*
 * Builds the navigation action from the virtual card activation success screen to the requisites
 * destination; the action carries no arguments.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.R

class VirtualCardActivationSuccessFragmentDirections private constructor() {
    companion object {
        fun requisitesAction(): NavDirections = ActionOnlyNavDirections(R.id.requisites_action)
    }
}
