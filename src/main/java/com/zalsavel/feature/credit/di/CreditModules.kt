/*
 * Factory functions that each return a new Toothpick Module for the credit feature. creditModule
 * covers credit interactors, repositories, in-memory list storage and the two network APIs. The
 * navigation and repayment functions each hold a small focused group of bindings. Because a fresh
 * module is built per call, every scope that installs one gets its own bindings. That includes its
 * own singleton API instances. CreditFeatureScope installs creditModule, and
 * CancelRepaymentRequestResultScope installs creditNavigationModule.
 */
package com.zalsavel.feature.credit.di

import com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler
import com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandlerImpl
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.ArchiveCreditInteractor
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credit.domain.GetAccountInteractor
import com.zalsavel.feature.credit.domain.GetCreditInteractor
import com.zalsavel.feature.credit.domain.GetRepaymentDatesInteractor
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor
import com.zalsavel.feature.credit.domain.SendRepaymentRequestInteractor
import com.zalsavel.feature.credit.presentation.InsuranceNavigator
import com.zalsavel.feature.credit.presentation.InsuranceNavigatorImpl
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.LocalCreditNavigatorImpl
import com.zalsavel.feature.credits.data.CreditsListDataRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun creditModule(): Module = module {

    // Bindings without a target resolve each interactor to its own class.
    bind<GetCreditInteractor>()
    bind<ArchiveCreditInteractor>()

    bind<GetSavedCreditInteractor>()

    bind<CreditsRepository>().toClass<CreditsDataRepository>()
    bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
    bind<CreditsListRepository>().toClass<CreditsListDataRepository>()

    // CreditApiProvider is called once per installing scope; later requests reuse that instance.
    bind<CreditApi>()
        .toProvider<CreditApiProvider>()
        .providesSingleton()

    bind<CreditsApi>()
        .toProvider<CreditsApiProvider>()
        .providesSingleton()
}

/**
 * Only the local credit navigator is bound here, separate from the data bindings, so screen scopes
 * can add navigation without repositories.
 */
fun creditNavigationModule(): Module = module {
    bind<LocalCreditNavigator>().toClass<LocalCreditNavigatorImpl>()
}

fun insuranceNavigationModule(): Module = module {
    bind<InsuranceNavigator>().toClass<InsuranceNavigatorImpl>()
}

/**
 * Groups repayment analytics, repayment interactors and the legacy accounts repository for scopes
 * that handle repayment requests.
 */
fun repaymentModule(): Module = module {
    bind<RepaymentAnalyticsHandler>().toClass<RepaymentAnalyticsHandlerImpl>()

    bind<GetRepaymentDatesInteractor>()
    bind<GetAccountInteractor>()
    bind<SendRepaymentRequestInteractor>()
    bind<AccountsRepository>().toClass<AccountsDataRepository>()
}
