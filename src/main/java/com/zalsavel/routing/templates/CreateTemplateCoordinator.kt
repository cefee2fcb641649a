/*
 * Opens the template-creation graph for one provider, passing its id, name, optional icon URL and
 * the back-navigation target in the fragment arguments bundle.
 */
package com.zalsavel.routing.templates

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.templates.CreateTemplateNavigator
import com.zalsavel.feature.templates.create.presentation.CreateTemplateFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class CreateTemplateCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : CreateTemplateNavigator {
    override fun pushCreateTemplateScreen(
        providerId: String,
        providerName: String,
        providerIconUrl: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation,
    ) {
        // All four values are named, so their order doesn't matter; providerIconUrl is the only
        // nullable one here.
        val args = CreateTemplateFragmentArgs(
            providerId = providerId,
            providerName = providerName,
            providerIconUrl = providerIconUrl,
            resultBackNavigation = resultBackNavigation
        ).toBundle()
        // The NavController is resolved lazily at this call.
        navController.get().navigate(
            /* resId */ R.id.create_template_graph,
            /* args */ args
        )
    }
}
