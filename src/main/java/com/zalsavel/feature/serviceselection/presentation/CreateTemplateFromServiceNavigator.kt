/*
 * Routes the actions of the service-selection screen in the template-creation flow. A chosen
 * provider opens the create-template screen, search opens the all-services search tagged
 * CREATE_TEMPLATE, and pop navigates up. Transfer choices are ignored, so only provider selection
 * leads forward.
 */
package com.zalsavel.feature.serviceselection.presentation

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.services.AllServicesSearchNavigator
import com.zalsavel.app.templates.CreateTemplateNavigator
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import javax.inject.Inject
import toothpick.Lazy

internal class CreateTemplateFromServiceNavigator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val createTemplateNavigator: CreateTemplateNavigator,
    private val servicesSearchNavigator: AllServicesSearchNavigator
) : LocalServiceSelectionNavigator {

    override fun pop() {
        // Resolves the lazily injected NavController on first use.
        navController.get().navigateUp()
    }

    override fun onServiceSelected(
        provider: ServiceProvider,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // The icon URL is passed as it is, without the category-icon fallback the autopayment
        // navigator uses, so a provider with no imageUrl gets null. The arguments are positional:
        // id, title, icon URL, then back navigation.
        createTemplateNavigator.pushCreateTemplateScreen(
            provider.id,
            provider.title,
            provider.imageUrl,
            resultBackNavigation
        )
    }

    override fun onInternalTransferSelected(
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // Nothing to do when creating a template
    }

    override fun onRequisitesTransferSelected(
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // Nothing to do when creating a template
    }

    override fun pushSearchServicesScreen(resultBackNavigation: MoneyOperationResultBackNavigation) {
        servicesSearchNavigator.pushAllServicesSearchScreen(
            ServiceSelectionType.CREATE_TEMPLATE, resultBackNavigation
        )
    }
}
