/*
 * Toothpick module that binds ProductsInvalidator to ProductsInvalidatorImpl and binds the card,
 * account list and deposit storage interfaces to their in-memory implementations, so a scope
 * installing it can build the invalidator with those storages.
 */
package com.zalsavel.feature.data.invalidator

import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidatorImpl
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class ProductsInvalidatorModule : Module() {

    init {
        // Requests for ProductsInvalidator get ProductsInvalidatorImpl, whose constructor
        // dependencies are resolved from the same scope, including the three storages bound below.
        bind(ProductsInvalidator::class).toClass(ProductsInvalidatorImpl::class)

        bind(CardsStorage::class).toClass(CardsInMemoryStorage::class)
        bind(AccountsListStorage::class).toClass(AccountsListInMemoryStorage::class)
        bind(DepositsStorage::class).toClass(DepositsInMemoryStorage::class)
    }

}
