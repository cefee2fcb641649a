/*
 * Binds the Rubbles feature's contracts to their implementations inside a Toothpick scope. Both
 * RubblesFeatureScope and RubblesOfferDetailsScope install it. The API comes from a provider
 * class, and the storage, repository and analytics sender are bound interface-to-class.
 */
package com.zalsavel.feature.rubbles.di

import com.zalsavel.feature.rubbles.data.RubblesOffersDataRepository
import com.zalsavel.feature.rubbles.data.network.RubblesApi
import com.zalsavel.feature.rubbles.data.storage.RubblesOffersDataStorage
import com.zalsavel.feature.rubbles.data.storage.RubblesOffersStorage
import com.zalsavel.feature.rubbles.domain.RubblesOffersRepository
import com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSender
import com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSenderImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

class RubblesModule : Module() {
    init {
        // The provider class is resolved by Toothpick, which injects its ApiFactory and then calls
        // get.
        bind<RubblesApi>()
            .toProvider(RubblesApiProvider::class)
        bind<RubblesOffersStorage>()
            .toClass<RubblesOffersDataStorage>()
        // This is where the interactors' RubblesOffersRepository dependency resolves.
        bind<RubblesOffersRepository>()
            .toClass<RubblesOffersDataRepository>()
        bind<RubblesAnalyticsSender>()
            .toClass<RubblesAnalyticsSenderImpl>()
    }
}
