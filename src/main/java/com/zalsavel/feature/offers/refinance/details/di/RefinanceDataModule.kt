/*
 * Binds the refinance data layer inside the screen's subscope. The API comes from
 * OfferRefinanceApiProvider and is cached once per scope. The repository and list storage are
 * bound to their concrete classes, and the live and reject interactors are built from their own
 * constructors.
 */
package com.zalsavel.feature.offers.refinance.details.di

import com.zalsavel.feature.data.storage.refinance.RefinanceListInMemoryListStorage
import com.zalsavel.feature.data.storage.refinance.RefinanceListStorage
import com.zalsavel.feature.offers.refinance.details.data.OfferRefinanceApi
import com.zalsavel.feature.offers.refinance.details.data.OfferRefinanceDataRepository
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceLiveInteractor
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRejectInteractor
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class RefinanceDataModule : Module() {

    init {
        bind<OfferRefinanceLiveInteractor>()
        bind<OfferRefinanceRejectInteractor>()
        // providesSingleton keeps the first provided API for the scope where this module is
        // installed, so repeated injections share one instance.
        bind<OfferRefinanceApi>()
                .toProvider<OfferRefinanceScope.OfferRefinanceApiProvider>()
                .providesSingleton()

        // Every RefinanceListStorage request gets the in-memory implementation, with no singleton
        // marker on this binding.
        bind<RefinanceListStorage>().toClass<RefinanceListInMemoryListStorage>()
        bind<OfferRefinanceRepository>().toClass<OfferRefinanceDataRepository>()
    }

}
