/*
 * Toothpick bindings for card offers: ProductOfferRepository resolves to CardOfferDataRepository
 * and CardsStorage to its in-memory class. ProductOfferType.CARD selects this module when a scope
 * is installed.
 */
package com.zalsavel.feature.productoffer.di

import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.productoffer.data.CardOfferDataRepository
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardOfferModule : Module() {
    init {
        bind<ProductOfferRepository>().toClass<CardOfferDataRepository>()
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
    }
}
