/*
 * Opens a named child Toothpick scope for the metal showcase screen and hands it to the caller's
 * block. The scope gets the activity module, the shared feature module, OtpHandlerModule and a
 * binding module for this screen. That binding module wires the interactors for metal details,
 * exchange rates, source products, metal exchange rate and account opening. It also maps each
 * repository and storage interface to its data class. Unlike the final-screen scope, nothing here
 * closes the scope after the block runs.
 */
package com.zalsavel.feature.openmetalaccounts.di

import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.openmetalaccounts.data.MetalDetailsDataRepository
import com.zalsavel.feature.openmetalaccounts.data.MetalSourceDataRepository
import com.zalsavel.feature.openmetalaccounts.data.OpenMetalAccountDataRepository
import com.zalsavel.feature.openmetalaccounts.domain.GetMetalExchangeRateInteractor
import com.zalsavel.feature.openmetalaccounts.domain.GetMetalsDetailInteractor
import com.zalsavel.feature.openmetalaccounts.domain.GetSourceProductsInteractor
import com.zalsavel.feature.openmetalaccounts.domain.OpenMetalAccountInteractor
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalDetailsRepository
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalSourceRepository
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountRepository
import com.zalsavel.feature.openmetalaccounts.presentation.showcase.MetalShowCaseFragment
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class MetalShowCaseScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Each call builds a new module object, so every install call gets its own set of bindings.
     */
    private fun buildBindingModule(): Module = module {
        // Interactors bound with no target resolve to their own class, which Toothpick constructs
        // itself.
        bind<GetMetalsDetailInteractor>()
        bind<GetExchangeRatesInteractor>()
        bind<GetSourceProductsInteractor>()
        bind<GetMetalExchangeRateInteractor>()
        bind<OpenMetalAccountInteractor>()
        // Every injection of the session storage in this scope gets this same given value rather
        // than a newly built one.
        bind<InMemorySessionStorage>().toInstance(InMemorySessionDataStorage)
        // Each interface below resolves to the named data class, which Toothpick builds when it is
        // first requested.
        bind<MetalDetailsRepository>().toClass<MetalDetailsDataRepository>()
        bind<ExchangeRatesRepository>().toClass<ExchangeRatesDataRepository>()
        bind<ExchangeRatesStorage>().toClass<ExchangeRatesInMemoryStorage>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<MetalSourceRepository>().toClass<MetalSourceDataRepository>()
        bind<OpenMetalAccountRepository>().toClass<OpenMetalAccountDataRepository>()
    }

    /**
     * openSubScope returns the existing child when one with this name is already open under the
     * parent.
     */
    fun install(fragment: MetalShowCaseFragment, block: Scope.() -> Unit) {
        parentScope.openSubScope(OPEN_METAL_SHOW_CASE_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OpenMetalAccountModule(),
                buildBindingModule(),
                OtpHandlerModule()
            ).let(block)
    }
}

private const val OPEN_METAL_SHOW_CASE_SCOPE = "open_metal_show_case_scope"
