/*
 * Implements the search navigator for creating an autopayment. Picking a regular provider opens
 * the create-provider-autopayment screen with that provider's id, title and icon, while the four
 * transfer choices only write a debug log and move nowhere. pop steps up through the
 * NavController, which is obtained lazily.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices

import androidx.navigation.NavController
import com.zalsavel.app.createproviderautopayment.CreateProviderAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.ServiceProvider
import timber.log.Timber
import toothpick.Lazy
import javax.inject.Inject

internal class CreateAutopaymentFromServiceNavigator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val createProviderAutopaymentNavigator: CreateProviderAutopaymentNavigator,
) : LocalAllServicesSearchNavigator {
    /**
     * The icon falls back to the category icon when the provider has no image of its own, and
     * resultBackNavigation is passed on unchanged.
     */
    override fun paymentProviderSelected(provider: ServiceProvider, resultBackNavigation: MoneyOperationResultBackNavigation) {
        createProviderAutopaymentNavigator.pushCreateProviderAutopaymentScreen(
            providerId = provider.id,
            providerName = provider.title,
            providerIconUrl = provider.imageUrl ?: provider.categoryIconUrl,
            resultBackNavigation = resultBackNavigation,
        )
    }

    override fun requisitesTransferSelected() {
        Timber.d("Create autopayment from transfer by requisites requested")
    }

    override fun transferBetweenAccountsSelected() {
        Timber.d("Create autopayment from transfer between accounts requested")
    }

    override fun transferByPhoneSelected() {
        Timber.d("Create autopayment from transfer by phone requested")
    }

    override fun transferCardToCardSelected() {
        Timber.d("Create autopayment from transfer card to card requested")
    }

    /**
     * The NavController is resolved only here, when pop is called, not when this class is built.
     */
    override fun pop() {
        navController.get().navigateUp()
    }
}
