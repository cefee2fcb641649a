/*
 * Toothpick module for the card data layer. It binds storages for cards, credit card details,
 * delivery info and viewed action elements, plus the refinance analytics sender, the card and
 * viewed-element repositories and CardApi. CardScope and CardFeatureScope each install it into
 * their own sub-scope, so every such scope holds its own CardApi singleton.
 */
package com.zalsavel.feature.card.di

import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.card.data.ViewedCardActionElementDataRepository
import com.zalsavel.feature.card.data.ViewedCardActionElementPreferenceStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.domain.ViewedCardActionElementRepository
import com.zalsavel.feature.card.domain.ViewedCardActionElementStorage
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSenderImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardModule : Module() {
    init {
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        bind<CreditCardDetailsStorage>().toClass<CreditCardDetailsInMemoryStorage>()
        bind<CardDeliveryInfoStorage>().toClass<CardDeliveryInfoInMemoryStorage>()
        bind<ViewedCardActionElementStorage>().toClass<ViewedCardActionElementPreferenceStorage>()
        bind<CardRefinanceAnalyticsSender>().toClass<CardRefinanceAnalyticsSenderImpl>()
        bind<CardRepository>().toClass<CardDataRepository>()
        bind<ViewedCardActionElementRepository>().toClass<ViewedCardActionElementDataRepository>()
        // providesSingleton caches the first CardApi that CardApiProvider returns for the scope
        // this module is installed in, so ApiFactory.create runs only once there.
        bind<CardApi>().toProvider<CardApiProvider>().providesSingleton()
    }
}
