/*
 * Toothpick module function binding the deposit domain layer: interactors, in-memory deposit and
 * operation storages, the repository implementation and the API. DepositScope installs it on the
 * deposit sub-scope.
 */
package com.zalsavel.feature.deposit.di

import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.feature.deposit.domain.FetchDepositTransactionsInteractor
import com.zalsavel.feature.transaction.domain.TransactionsSource
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal object DepositDomainModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // Binds the class to itself, so it is built through its own injectable constructor.
            bind<FetchDepositInteractor>()
            bind<TransactionsSource>().toClass<FetchDepositTransactionsInteractor>()
            bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>()
            bind<DepositRepository>().toClass<DepositDataRepository>()
            bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()
            // providesSingleton keeps the first DepositApi the provider returns and reuses it for
            // later injections within the scope.
            bind<DepositApi>().toProvider<DepositApiProvider>().providesSingleton()
        }
    }
}
