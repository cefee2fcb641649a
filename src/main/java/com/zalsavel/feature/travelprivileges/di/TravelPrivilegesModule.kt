/*
 * Declares the Toothpick bindings shared by the travel privileges list and details scopes:
 * analytics, interactors, both network APIs, the repository, storage and the navigator. Each scope
 * installs its own new instance of this module, so the singletons declared here last for one
 * opened scope, not for the whole app.
 */
package com.zalsavel.feature.travelprivileges.di

import com.zalsavel.feature.travelprivileges.analytics.TravelPrivilegesAnalyticsHandler
import com.zalsavel.feature.travelprivileges.analytics.TravelPrivilegesAnalyticsHandlerImpl
import com.zalsavel.feature.travelprivileges.data.TravelPrivilegesDataRepository
import com.zalsavel.feature.travelprivileges.data.TravelPrivilegesInMemoryStorage
import com.zalsavel.feature.travelprivileges.data.TravelPrivilegesStorage
import com.zalsavel.feature.travelprivileges.data.network.SsoAuthApi
import com.zalsavel.feature.travelprivileges.data.network.TravelPrivilegesApi
import com.zalsavel.feature.travelprivileges.domain.FetchTravelPrivilegesInteractor
import com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesLiveInteractor
import com.zalsavel.feature.travelprivileges.domain.TravelPrivilegesRepository
import com.zalsavel.feature.travelprivileges.presentation.LocalTravelPrivilegesNavigator
import com.zalsavel.feature.travelprivileges.presentation.LocalTravelPrivilegesNavigatorImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

public class TravelPrivilegesModule : Module() {
    init {
        bind<TravelPrivilegesAnalyticsHandler>()
            .toClass<TravelPrivilegesAnalyticsHandlerImpl>()

        // Bound to their own class with no singleton marker here, so they are built through their
        // injectable constructors.
        bind<GetTravelPrivilegesLiveInteractor>()
        bind<FetchTravelPrivilegesInteractor>()

        // providesSingleton keeps the first client each provider returns for the scope's lifetime,
        // so an API client is never rebuilt within one scope.
        bind<TravelPrivilegesApi>().toProvider<TravelPrivilegesApiProvider>().providesSingleton()
        bind<SsoAuthApi>().toProvider<SsoAuthApiProvider>().providesSingleton()

        bind<TravelPrivilegesRepository>().toClass<TravelPrivilegesDataRepository>()

        // Only the storage is a singleton; repository instances in the same scope are separate but
        // share this one in-memory storage.
        bind<TravelPrivilegesStorage>().toClass<TravelPrivilegesInMemoryStorage>().singleton()

        bind<LocalTravelPrivilegesNavigator>().toClass<LocalTravelPrivilegesNavigatorImpl>()
    }
}
