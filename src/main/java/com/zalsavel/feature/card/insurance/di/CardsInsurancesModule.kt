/*
 * Toothpick module that wires the card insurance feature. InsuranceApi comes from
 * InsuranceStatusApiProvider, the repository and both storage interfaces are bound to their
 * data-layer implementations, and the two interactors are bound to themselves.
 */
package com.zalsavel.feature.card.insurance.di

import com.zalsavel.feature.card.insurance.data.InsuranceDataRepository
import com.zalsavel.feature.card.insurance.data.InsuranceStatusInMemoryStorage
import com.zalsavel.feature.card.insurance.data.InsuranceStatusStorage
import com.zalsavel.feature.card.insurance.data.InsurancesInMemoryStorage
import com.zalsavel.feature.card.insurance.data.InsurancesStorage
import com.zalsavel.feature.card.insurance.data.network.InsuranceApi
import com.zalsavel.feature.card.insurance.domain.FetchInsuranceStatusesInteractor
import com.zalsavel.feature.card.insurance.domain.GetInsuranceStatusesLiveInteractor
import com.zalsavel.feature.card.insurance.domain.InsuranceRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardsInsurancesModule : Module() {

    init {
        // providesSingleton makes Toothpick reuse the first instance the provider returns, so
        // ApiFactory.create runs once for this binding.
        bind<InsuranceApi>()
            .toProvider<InsuranceStatusApiProvider>()
            .providesSingleton()

        bind<InsuranceRepository>()
            .toClass<InsuranceDataRepository>()

        bind<InsurancesStorage>()
            .toClass<InsurancesInMemoryStorage>()

        bind<InsuranceStatusStorage>()
            .toClass<InsuranceStatusInMemoryStorage>()

        // A bare bind registers the class as itself, so Toothpick builds it through its @Inject
        // constructor.
        bind<FetchInsuranceStatusesInteractor>()

        bind<GetInsuranceStatusesLiveInteractor>()
    }
}
