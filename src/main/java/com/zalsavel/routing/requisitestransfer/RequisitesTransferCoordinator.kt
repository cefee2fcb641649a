package com.zalsavel.routing.requisitestransfer

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to Requisites Transfer via Navigation Graph.
 */
class RequisitesTransferCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : RequisitesTransferNavigator {

    /**
     * Navigate as NEW to Requisites Transfer, passing [sourceId] as the source operation.
     */
    override fun pushNew(
        sourceId: String?,
        backNavigation: MoneyOperationResultBackNavigation
    ) = navigateToTransfer(
        isNew = true,
        sourceId = sourceId,
        backNavigation = backNavigation
    )

    /**
     * Navigate to Requisites Transfer to REPEAT the transaction with [operationId].
     */
    override fun pushRepeat(
        operationId: String,
        templateId: String?,
        operationName: String?,
        backNavigation: MoneyOperationResultBackNavigation
    ) = navigateToTransfer(
        isNew = false,
        operationId = operationId,
        operationName = operationName,
        templateId = templateId,
        backNavigation = backNavigation
    )

    /**
     * Navigate to Requisites Transfer for a scheme transfer with [sessionId]. Pops up to the
     * Products or Payments screen depending on [backNavigation].
     */
    override fun pushScheme(
        sessionId: String?,
        sourceId: String?,
        popToBackNavigation: Boolean,
        isCodeScan: Boolean,
        backNavigation: MoneyOperationResultBackNavigation
    ) {

        // Only PRODUCTS and PAYMENTS name a screen to return to; any other value gives null, so
        // the back stack is left as it is.
        val popToId: Int? = if (!popToBackNavigation) null else when (backNavigation) {
            MoneyOperationResultBackNavigation.PRODUCTS -> R.id.productsFragment
            MoneyOperationResultBackNavigation.PAYMENTS -> R.id.moneyOperationsFragment
            else -> null
        }

        // A scheme transfer also opens with isNew false, but it carries sessionId instead of
        // operationId, which stays null.
        navigateToTransfer(
            isNew = false,
            sourceId = sourceId,
            popToId = popToId,
            sessionId = sessionId,
            isCodeScan = isCodeScan,
            backNavigation = backNavigation
        )
    }

    /**
     * The defaults let each push set only the fields its own flow uses; everything else reaches
     * the screen as null or false.
     */
    private fun navigateToTransfer(
        isNew: Boolean,
        sourceId: String? = null,
        operationId: String? = null,
        popToId: Int? = null,
        sessionId: String? = null,
        operationName: String? = null,
        templateId: String? = null,
        isCodeScan: Boolean = false,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // The arguments are positional and several share the type String?, so swapping two of them
        // would still compile but send the wrong value. popUpTo without inclusive keeps the target
        // screen and removes only what is above it.
        navController.get().navigate(
            R.id.transfer_by_requisites_graph,
            RequisitesTransferFragmentArgs(
                sourceId,
                isNew,
                operationId,
                sessionId,
                isCodeScan,
                templateId,
                operationName,
                backNavigation
            ).toBundle(),
            navOptions {
                // Pop up to popToId if defined, always launch as single top
                popToId?.let { popUpTo = it }
                // If the transfer graph is already on top, it is reused instead of stacking a
                // second copy.
                launchSingleTop = true
            }
        )
    }
}
