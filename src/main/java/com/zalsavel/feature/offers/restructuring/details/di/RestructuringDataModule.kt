/*
 * Registers the restructuring feature's Toothpick bindings: both interactors bind to themselves,
 * the API comes from a provider, and the storage and repository interfaces map to concrete
 * classes.
 */
package com.zalsavel.feature.offers.restructuring.details.di

import com.zalsavel.feature.data.storage.restructuring.RestructuringListInMemoryListStorage
import com.zalsavel.feature.data.storage.restructuring.RestructuringListStorage
import com.zalsavel.feature.offers.restructuring.details.data.RestructuringApi
import com.zalsavel.feature.offers.restructuring.details.data.RestructuringDataRepository
import com.zalsavel.feature.offers.restructuring.details.domain.FetchRestructuringInteractor
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRepository
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringsLiveInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

class RestructuringDataModule : Module() {
    init {
        bind<RestructuringsLiveInteractor>()
        bind<FetchRestructuringInteractor>()

        // providesSingleton makes the scope keep the first API instance the provider returns and
        // reuse it for every later injection.
        bind<RestructuringApi>()
            .toProvider(RestructuringScope.OfferRestructuringApiProvider::class).providesSingleton()

        bind<RestructuringListStorage>()
            .toClass<RestructuringListInMemoryListStorage>()

        bind<RestructuringRepository>()
            .toClass<RestructuringDataRepository>()
    }
}
