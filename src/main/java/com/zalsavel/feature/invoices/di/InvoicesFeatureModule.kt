/*
 * Registers the invoices feature's Toothpick bindings, mapping the feature entry point, repository
 * and storage to their implementation classes. The API instead comes from a provider declared in
 * the all-invoices scope.
 */
package com.zalsavel.feature.invoices.di

import com.zalsavel.feature.api.invoices.InvoicesFeature
import com.zalsavel.feature.data.storage.invoices.InvoicesInMemoryStorage
import com.zalsavel.feature.data.storage.invoices.InvoicesStorage
import com.zalsavel.feature.invoices.InvoicesFeatureImpl
import com.zalsavel.feature.invoices.allinvoices.di.AllInvoicesScope
import com.zalsavel.feature.invoices.common.data.InvoicesDataRepository
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class InvoicesFeatureModule : Module() {

    init {
        bind<InvoicesFeature>()
            .toClass<InvoicesFeatureImpl>()

        bind<InvoicesRepository>()
            .toClass<InvoicesDataRepository>()

        bind<InvoicesStorage>()
            .toClass<InvoicesInMemoryStorage>()

        // providesSingleton makes Toothpick call the provider once and reuse that InvoicesApi for
        // every later injection, rather than building a client per request.
        bind<InvoicesApi>()
            .toProvider<AllInvoicesScope.InvoicesApiProvider>()
            .providesSingleton()
    }
}
