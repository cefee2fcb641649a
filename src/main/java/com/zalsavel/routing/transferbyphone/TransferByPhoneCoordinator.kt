/*
 * Opens the transfer-by-phone graph for TransferByPhoneNavigator, passing the caller's values
 * through a generated Args bundle and resolving the lazy NavController only at navigation time.
 */
package com.zalsavel.routing.transferbyphone

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.feature.transferbyphone.presentation.TransferByPhoneFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class TransferByPhoneCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : TransferByPhoneNavigator {

    override fun pushTransferByPhoneScreen(
        sourceId: String?,
        operationName: String,
        operationId: String?,
        templateId: String?,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // The Args order differs from the method's order, with operationName first, and the
        // nullable Strings are positional, so a swap still compiles. launchSingleTop keeps a
        // duplicate off the top of the back stack.
        navController.get()
            .navigate(
                R.id.transfer_by_phone_graph,
                TransferByPhoneFragmentArgs(
                    operationName, sourceId, operationId, templateId, backNavigation
                ).toBundle(),
                navOptions { launchSingleTop = true }
            )
    }
}
