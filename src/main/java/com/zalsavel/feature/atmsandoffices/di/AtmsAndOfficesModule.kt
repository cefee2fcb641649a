/*
 * Declares the Toothpick module that maps the feature's repository, storage, API and user-location
 * interactor types to their implementations. Both screen scopes install this module, so each
 * screen's sub-scope resolves these types from its own copy of the bindings. The API is the only
 * type created through a provider, which asks the shared PublicApiFactory to build a client for
 * the interface.
 */
package com.zalsavel.feature.atmsandoffices.di

import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.feature.atmsandoffices.data.AtmsAndOfficesDataRepository
import com.zalsavel.feature.atmsandoffices.data.network.AtmsAndOfficesApi
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesAppliedFiltersInMemoryStorage
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesAppliedFiltersStorage
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesRecentSuccessfulQueriesStorage
import com.zalsavel.feature.atmsandoffices.data.storage.BankPointDataStorage
import com.zalsavel.feature.atmsandoffices.data.storage.BankPointStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RecentViewedAtmsAndOfficesInMemoryStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RecentViewedAtmsAndOfficesStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RegionDataStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RegionStorage
import com.zalsavel.feature.atmsandoffices.domain.AtmsAndOfficesRepository
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor
import javax.inject.Inject
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class AtmsAndOfficesModule : Module() {

    init {
        bind<AtmsAndOfficesRepository>().toClass<AtmsAndOfficesDataRepository>()
        bind<RegionStorage>().toClass<RegionDataStorage>()
        bind<BankPointStorage>().toClass<BankPointDataStorage>()
        bind<AtmsAndOfficesAppliedFiltersStorage>().toClass<AtmsAndOfficesAppliedFiltersInMemoryStorage>()
        bind<AtmsAndOfficesRecentSuccessfulQueriesStorage>().toClass<AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage>()
        bind<RecentViewedAtmsAndOfficesStorage>().toClass<RecentViewedAtmsAndOfficesInMemoryStorage>()
        // providesSingleton makes Toothpick call the provider once per scope that holds this
        // binding and then reuse the result. Each screen scope that installs the module therefore
        // gets one API client rather than a new one per injection.
        bind<AtmsAndOfficesApi>().toProvider(AtmsAndOfficesApiProvider::class).providesSingleton()
        bind<GetUserLocationInteractor>()
    }

    internal class AtmsAndOfficesApiProvider
    @Inject constructor(
        private val apiFactory: PublicApiFactory,
    ) : Provider<AtmsAndOfficesApi> {

        override fun get(): AtmsAndOfficesApi {
            // The interface class, base address and flag are all fixed here, so changing the
            // address moves every call made through this API.
            return apiFactory.create(AtmsAndOfficesApi::class, "https://www.bank.example/api/", true)
        }
    }
}
