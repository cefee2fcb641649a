/*
 * Toothpick module that maps the offers repository, the offers list repository, the in-memory list
 * storage and six legacy product repositories to their data-layer classes, and supplies the offers
 * network API. Each interface is bound with toClass, so Toothpick builds the implementation class
 * when it is asked for the interface. Only the API binding goes through a provider, and it is
 * marked as a provided singleton. As a result, within a scope holding this module, ApiFactory is
 * asked to create the API once and the result is reused.
 */
package com.zalsavel.feature.offers.details.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.data.storage.offer.OffersListInMemoryStorage
import com.zalsavel.feature.data.storage.offer.OffersListStorage
import com.zalsavel.feature.offers.details.data.OffersApi
import com.zalsavel.feature.offers.details.data.OffersDataRepository
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.feature.offers.list.data.OffersListDataRepository
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind
import javax.inject.Inject
import javax.inject.Provider

class OfferDataModule : Module() {

    init {
        bind<OffersRepository>().toClass<OffersDataRepository>()
        bind<OffersListRepository>().toClass<OffersListDataRepository>()
        bind<OffersListStorage>().toClass<OffersListInMemoryStorage>()
        // OffersApiProvider is built by OfferDataModuleOffersApiProviderFactory, which takes
        // ApiFactory from the scope; providesSingleton keeps the returned API instead of calling
        // get again.
        bind<OffersApi>().toProvider<OffersApiProvider>().providesSingleton()

        // The legacy repository bindings sit in the same module, so any scope that installs it can
        // inject these interfaces as well as the offer ones.
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
    }

    class OffersApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<OffersApi> {
        /**
         * Passes null as the second argument to ApiFactory.create; ApiFactory decides what that
         * argument means.
         */
        override fun get(): OffersApi = apiFactory.create(OffersApi::class, null)
    }
}
