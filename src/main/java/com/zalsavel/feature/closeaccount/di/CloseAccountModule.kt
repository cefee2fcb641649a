/*
 * Supplies the Toothpick bindings for the close-account feature: repositories, in-memory storages,
 * the network API, interactors and the local navigator. Interfaces are mapped to data-layer
 * classes with toClass, so Toothpick builds a new implementation for each injection unless that
 * class declares its own scope. Only the API goes through a provider, and its result is kept as a
 * singleton. A separate function hands out the OTP handler module so it can be installed alongside
 * this one.
 */
package com.zalsavel.feature.closeaccount.di

import com.zalsavel.feature.accountslist.data.AccountsListDataRepository
import com.zalsavel.feature.accountslist.domain.AccountsListRepository
import com.zalsavel.feature.accumulations.data.AccumulationsDataRepository
import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.feature.closeaccount.data.CloseAccountDataRepository
import com.zalsavel.feature.closeaccount.domain.CloseAccountInteractor
import com.zalsavel.feature.closeaccount.domain.CloseAccountRepository
import com.zalsavel.feature.closeaccount.domain.GetAccountDestinationsInteractor
import com.zalsavel.feature.closeaccount.domain.GetBankProductInteractor
import com.zalsavel.feature.closeaccount.network.CloseAccountApi
import com.zalsavel.feature.closeaccount.presentation.LocalCloseAccountNavigator
import com.zalsavel.feature.closeaccount.presentation.LocalCloseAccountNavigatorImpl
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun closeAccountModule(): Module = module {
    bind<CloseAccountRepository>().toClass<CloseAccountDataRepository>()
    bind<AccumulationsRepository>().toClass<AccumulationsDataRepository>()
    bind<AccountsListRepository>().toClass<AccountsListDataRepository>()
    bind<AccountsListStorage>().toClass<AccountsListInMemoryStorage>()
    bind<AccumulationStorage>().toClass<AccumulationInMemoryStorage>()
    // With providesSingleton, Toothpick calls the provider once and reuses its result for every
    // later injection of CloseAccountApi through this binding.
    bind<CloseAccountApi>().toProvider(AccountApiProvider::class).providesSingleton()
    bind<BankProductsRepository>().toClass<BankProductsDataRepository>()

    // These interactors are bound to their own classes with no interface, so requests for them are
    // answered by the scope that holds this module.
    bind<CloseAccountInteractor>()
    bind<GetAccountDestinationsInteractor>()
    bind<GetBankProductInteractor>()

    bind<LocalCloseAccountNavigator>().toClass<LocalCloseAccountNavigatorImpl>()
}

fun closeAccountOtpHandlerModule(): Module = OtpHandlerModule()
