/*
 * Toothpick module for the cards feature entry point: CardsFeature requests get CardsFeatureImpl,
 * and CardDeliveryInfoStorage is served by its in-memory implementation.
 */
package com.zalsavel.feature.cards.di

import com.zalsavel.feature.api.cards.CardsFeature
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.cards.CardsFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Модуль для [CardsFeatureImpl].
 */
class CardsFeatureModule : Module() {
    init {
        bind<CardDeliveryInfoStorage>().toClass(CardDeliveryInfoInMemoryStorage::class)
        bind<CardsFeature>().toClass<CardsFeatureImpl>()
    }
}
