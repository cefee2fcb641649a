/*
 * Routes the choose-service screen's navigation calls. Going back uses the NavController, while
 * forward moves are handed to the payments and requisites-transfer navigators with fixed flags.
 */
package com.zalsavel.feature.chooseservice.presentation

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is wrapped in Lazy so it is fetched only when pop() calls get(), not at
 * injection time.
 */
class LocalChooseServiceNavigatorImpl @Inject constructor(private val navController: Lazy<NavController>,
                                                          private val paymentsNavigator: PaymentsNavigator,
                                                          private val requisitesTransferNavigator: RequisitesTransferNavigator
) : LocalChooseServiceNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }

    override fun pushPaymentSchemeScreen(categoryId: String?,
                                         backNavigation: MoneyOperationResultBackNavigation) {
        // The leading true is passed on every call; only the category id and back navigation vary.
        paymentsNavigator.pushPaymentSchemeScreen(true,
            categoryId = categoryId,
            backNavigation = backNavigation
        )
    }

    override fun pushByRequisitesScreen(sessionId: String,
                                        sourceId: String?,
                                        backNavigation: MoneyOperationResultBackNavigation) {
        // popToBackNavigation is always true here, and a null sourceId is forwarded unchanged.
        requisitesTransferNavigator.pushScheme(sessionId, sourceId, popToBackNavigation = true, backNavigation = backNavigation)
    }

}
