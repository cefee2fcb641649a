/*
 * Toothpick bindings for deposit offers: ProductOfferRepository resolves to
 * DepositOfferDataRepository and DepositsStorage to its in-memory class. ProductOfferType.DEPOSIT
 * selects this module when a scope is installed.
 */
package com.zalsavel.feature.productoffer.di

import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.productoffer.data.DepositOfferDataRepository
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class DepositOfferModule : Module() {
    init {
        bind<ProductOfferRepository>().toClass<DepositOfferDataRepository>()
        bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()
    }
}
