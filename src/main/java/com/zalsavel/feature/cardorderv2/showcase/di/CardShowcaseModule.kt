/*
 * Declares the showcase dependency graph: interactors bound to themselves, interfaces mapped to
 * their implementations, and the order API built by a provider. CardShowcaseScope.install adds
 * this module to the card_showcase sub scope, so these bindings resolve only there and in scopes
 * opened beneath it.
 */
package com.zalsavel.feature.cardorderv2.showcase.di

import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandlerImpl
import com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi
import com.zalsavel.feature.cardorderv2.common.domain.ClearCardDeliveryParamsInteractor
import com.zalsavel.feature.cardorderv2.delivery.data.CardDeliveryParamsMemoryStorage
import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryParamsStorage
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseMemoryStorage
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseStorage
import com.zalsavel.feature.cardorderv2.showcase.domain.CheckClientCanOrderCardInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetAvailableCardsInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardShowcaseModule : Module() {

    init {
        // Bindings without a target bind the class to itself, so Toothpick builds each interactor
        // through its injectable constructor inside this scope.
        bind(GetAvailableCardsInteractor::class)
        bind(ClearCardDeliveryParamsInteractor::class)
        bind(CheckClientCanOrderCardInteractor::class)
        bind(GetVirtualSalaryCardInteractor::class)

        bind(CardOrderAnalyticsHandler::class).toClass(CardOrderAnalyticsHandlerImpl::class)

        // providesSingleton caches the first result of OrderCardApiProvider.get, so every consumer
        // in this scope shares one CardOrderApi instead of building a new one on each injection.
        bind(CardOrderApi::class)
            .toProvider(CardShowcaseScope.OrderCardApiProvider::class)
            .providesSingleton()

        bind(CardShowcaseRepository::class).toClass(CardShowcaseDataRepository::class)

        // Both storage interfaces map to memory-backed classes, so whatever they hold belongs to
        // the scope holding these bindings.
        bind(CardShowcaseStorage::class).toClass(CardShowcaseMemoryStorage::class)
        bind(CardDeliveryParamsStorage::class).toClass(CardDeliveryParamsMemoryStorage::class)
    }
}
