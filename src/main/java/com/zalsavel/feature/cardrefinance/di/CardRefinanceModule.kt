/*
 * Toothpick module that wires the card-refinance data and domain layers. It provides the network
 * API as a singleton built by its provider, and maps the repository and storage interfaces to
 * concrete classes. The interactors are bound to themselves so they can be injected directly.
 */
package com.zalsavel.feature.cardrefinance.di

import com.zalsavel.feature.cardrefinance.data.CardRefinanceDataRepository
import com.zalsavel.feature.cardrefinance.data.CardRefinanceInMemoryStorage
import com.zalsavel.feature.cardrefinance.data.CardRefinanceStorage
import com.zalsavel.feature.cardrefinance.data.network.CardRefinanceApi
import com.zalsavel.feature.cardrefinance.domain.CalculateCommissionInteractor
import com.zalsavel.feature.cardrefinance.domain.CardRefinanceRepository
import com.zalsavel.feature.cardrefinance.domain.GetCommissionInteractor
import com.zalsavel.feature.cardrefinance.domain.RefinanceTransferInteractor
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardRefinanceModule : Module() {
    init {
        // providesSingleton caches the API that the provider returns, so ApiFactory builds it once
        // per scope that installs this module.
        bind<CardRefinanceApi>()
            .toProvider(CardRefinanceApiProvider::class)
            .providesSingleton()

        // Interface-to-class bindings with no scope modifier; a new implementation instance is
        // created for each injection unless that class carries a scope annotation.
        bind<CardRefinanceRepository>().toClass<CardRefinanceDataRepository>()
        bind<CardRefinanceStorage>().toClass<CardRefinanceInMemoryStorage>()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()

        // A bind with no target binds the class to itself, and Toothpick builds it through its
        // @Inject constructor.
        bind<CalculateCommissionInteractor>()
        bind<RefinanceTransferInteractor>()
        bind<GetCommissionInteractor>()
    }
}
