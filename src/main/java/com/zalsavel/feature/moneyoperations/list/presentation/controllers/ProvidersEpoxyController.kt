/*
 * Renders one row per service provider, in list order, and passes a tapped provider to the
 * constructor callback.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.feature.moneyoperations.list.presentation.view.ProviderItemViewModel_

internal class ProvidersEpoxyController(
    private val providerPaymentRequested: (provider: ServiceProvider) -> Unit
) : TypedEpoxyController<List<ServiceProvider>?>() {

    /**
     * A null list is handled like an empty one: the ?. call skips the loop, so no rows are built.
     */
    override fun buildModels(providers: List<ServiceProvider>?) {
        providers?.forEach { provider ->
            ProviderItemViewModel_()
                .id("provider_${provider.id}")
                .provider(provider)
                .clickListener { providerPaymentRequested(provider) }
                .addTo(this)
        }
    }
}
