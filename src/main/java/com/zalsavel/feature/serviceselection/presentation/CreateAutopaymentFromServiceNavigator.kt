/*
 * Routes the actions of the service-selection screen in the autopayment-creation flow. A chosen
 * provider, an internal transfer and a requisites transfer each go to their own autopayment
 * creation navigator. Search opens the all-services search tagged CREATE_AUTOPAYMENT, and pop
 * steps back through the NavController. The resultBackNavigation value is passed through unchanged
 * to whichever screen opens next.
 */
package com.zalsavel.feature.serviceselection.presentation

import androidx.navigation.NavController
import com.zalsavel.app.autopayments.CreateInternalTransferAutopaymentNavigator
import com.zalsavel.app.autopayments.CreateRequisitesTransferAutopaymentNavigator
import com.zalsavel.app.createproviderautopayment.CreateProviderAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.services.AllServicesSearchNavigator
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is wrapped in a toothpick Lazy, so it is resolved only when pop first calls
 * get().
 */
internal class CreateAutopaymentFromServiceNavigator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val servicesSearchNavigator: AllServicesSearchNavigator,
    private val providerAutopaymentNavigator: CreateProviderAutopaymentNavigator,
    private val internalTransferAutopaymentNavigator: CreateInternalTransferAutopaymentNavigator,
    private val requisitesTransferAutopaymentNavigator: CreateRequisitesTransferAutopaymentNavigator,
) : LocalServiceSelectionNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }

    override fun onServiceSelected(
        provider: ServiceProvider,
        resultBackNavigation: MoneyOperationResultBackNavigation,
    ) {
        // The icon falls back to the category icon when the provider has no image of its own. For
        // example, a null imageUrl with a set categoryIconUrl gives the category icon.
        providerAutopaymentNavigator.pushCreateProviderAutopaymentScreen(
            providerId = provider.id,
            providerName = provider.title,
            providerIconUrl = provider.imageUrl ?: provider.categoryIconUrl,
            resultBackNavigation = resultBackNavigation,
        )
    }

    override fun onInternalTransferSelected(resultBackNavigation: MoneyOperationResultBackNavigation) {
        internalTransferAutopaymentNavigator.push(resultBackNavigation)
    }

    override fun onRequisitesTransferSelected(resultBackNavigation: MoneyOperationResultBackNavigation) {
        requisitesTransferAutopaymentNavigator.push(resultBackNavigation)
    }

    override fun pushSearchServicesScreen(resultBackNavigation: MoneyOperationResultBackNavigation) {
        // Tags the search with CREATE_AUTOPAYMENT so that the search screen is opened for this
        // same flow.
        servicesSearchNavigator.pushAllServicesSearchScreen(ServiceSelectionType.CREATE_AUTOPAYMENT, resultBackNavigation)
    }
}
