/*
 * Opens the edit flow for one existing autopayment. It navigates to the edit graph and passes the
 * autopayment id in a generated args bundle.
 */
package com.zalsavel.routing.autopayments

import androidx.navigation.NavController

import com.zalsavel.app.autopayments.EditAutopaymentNavigator
import com.zalsavel.feature.autopayments.edit.presentation.EditAutopaymentFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class EditAutopaymentCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : EditAutopaymentNavigator {

    /**
     * The id is the only argument, and the edit screen reads it back from the bundle.
     */
    override fun pushEditAutopaymentScreen(autopaymentId: String) {
        navController.get().navigate(
            R.id.edit_autopayment_graph,
            EditAutopaymentFragmentArgs(autopaymentId = autopaymentId).toBundle()
        )
    }
}
