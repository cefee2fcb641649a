/*
 * Sends metal buy, sell and generic operation requests to one of two navigation graphs, chosen on
 * each call by the refillMetalNew feature flag. Each public method picks the MetalOperation value
 * and hands its ids to a private helper. With the flag on, navigateToMetalOperations opens the
 * metal operations graph without an operation name. With the flag off, navigateToAccountOperations
 * opens the metal account operations graph with one. Both helpers bundle their arguments through
 * their own generated args class and navigate single-top.
 */
package com.zalsavel.routing.metal

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.metal.MetalOperationsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsFragmentArgs
import com.zalsavel.featuretoggle.Features
import com.zalsavel.routing.R
import com.redmadrobot.flipper.flipperPointIsEnabled
import toothpick.Lazy
import javax.inject.Inject

class MetalOperationsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val features: Features
) : MetalOperationsNavigator {

    /**
     * With the flag on, the ids are passed crosswise. A call with sourceId "A" and destinationId
     * "B" opens the new graph with sourceId "B" and destinationId "A", while the flag-off path
     * keeps them in place.
     */
    override fun pushBuy(
        operationName: String,
        sourceId: String?,
        destinationId: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // The flag is checked on each call rather than once at construction.
        if (features.refillMetalNew.flipperPointIsEnabled()) {
            navigateToMetalOperations(
                sourceId = destinationId,
                destinationId = sourceId,
                operation = MetalOperation.BUY,
                navigation = resultBackNavigation,
            )
        } else {
            navigateToAccountOperations(
                operationName = operationName,
                sourceId = sourceId,
                destinationId = destinationId,
                operation = MetalOperation.BUY,
                navigation = resultBackNavigation,
            )
        }
    }

    /**
     * Opens either graph with both ids null and MetalOperation.ALL. The operationName argument
     * reaches only the flag-off graph.
     */
    override fun pushNew(operationName: String, resultBackNavigation: MoneyOperationResultBackNavigation) {
        if (features.refillMetalNew.flipperPointIsEnabled()) {
            navigateToMetalOperations(
                sourceId = null,
                destinationId = null,
                operation = MetalOperation.ALL,
                navigation = resultBackNavigation,
            )
        } else {
            navigateToAccountOperations(
                operationName = operationName,
                sourceId = null,
                destinationId = null,
                operation = MetalOperation.ALL,
                navigation = resultBackNavigation,
            )
        }
    }

    /**
     * Unlike pushBuy, the source and destination ids keep their positions on both paths.
     */
    override fun pushSell(
        operationName: String,
        sourceId: String?,
        destinationId: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        if (features.refillMetalNew.flipperPointIsEnabled()) {
            navigateToMetalOperations(
                sourceId = sourceId,
                destinationId = destinationId,
                operation = MetalOperation.SELL,
                navigation = resultBackNavigation,
            )
        } else {
            navigateToAccountOperations(
                operationName = operationName,
                sourceId = sourceId,
                destinationId = destinationId,
                operation = MetalOperation.SELL,
                navigation = resultBackNavigation,
            )
        }
    }

    private fun navigateToAccountOperations(
        operationName: String,
        sourceId: String?,
        destinationId: String?,
        operation: MetalOperation,
        navigation: MoneyOperationResultBackNavigation
    ) {
        // launchSingleTop stops a second copy of the destination from being pushed when it is
        // already on top of the back stack. Arguments are passed by position, so their order must
        // match the MetalOperationsFragmentArgs constructor.
        navController.get().navigate(
            R.id.metal_account_operations_graph,
            MetalOperationsFragmentArgs(
                operationName,
                sourceId,
                destinationId,
                operation,
                navigation,
            ).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }

    private fun navigateToMetalOperations(
        sourceId: String?,
        destinationId: String?,
        operation: MetalOperation,
        navigation: MoneyOperationResultBackNavigation
    ) {
        // The args class is written with its full package because it shares the simple name
        // MetalOperationsFragmentArgs with the imported class used for the account operations
        // graph. Unlike that class, this one takes no operation name.
        navController.get().navigate(
            R.id.metal_operations_graph,
            com.zalsavel.feature.metalaccount.presentation.operations.MetalOperationsFragmentArgs(
                sourceId,
                destinationId,
                operation,
                navigation,
            ).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
