/*
 * Starts the provider autopayment creation flow by packing the provider details and a result back
 * navigation into generated fragment args. The NavController is resolved through Lazy only when
 * the push is made.
 */
package com.zalsavel.routing.createproviderautopayment

import androidx.navigation.NavController
import com.zalsavel.app.createproviderautopayment.CreateProviderAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.createproviderautopayment.presentation.CreateProviderAutopaymentFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CreateProviderAutopaymentCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CreateProviderAutopaymentNavigator {

    /**
     * providerIconUrl may be null; the other values are required and are forwarded unchanged.
     */
    override fun pushCreateProviderAutopaymentScreen(
        providerId: String,
        providerName: String,
        providerIconUrl: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // Arguments are passed by position, so their order must match the order of the
        // CreateProviderAutopaymentFragmentArgs constructor.
        navController.get().navigate(
            R.id.create_provider_autopayment_graph,
            CreateProviderAutopaymentFragmentArgs(
                providerId,
                providerName,
                providerIconUrl,
                resultBackNavigation
            ).toBundle()
        )
    }
}
