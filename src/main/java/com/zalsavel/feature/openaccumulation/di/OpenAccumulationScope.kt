/*
 * Builds the Toothpick dependency scope for the open-accumulation screen. install opens a named
 * child of the injected parent scope and installs four modules into it: the activity module, the
 * bindings from openAccumulationModule, the OTP handler module and the goal module. It then turns
 * that child into a FragmentScope tied to the fragment and registers how OpenAccumulationViewModel
 * is obtained. Finally it passes the scope to the caller's block. Objects resolved from this child
 * scope can also reach bindings of the parent scope, because Toothpick looks up the scope chain.
 */
package com.zalsavel.feature.openaccumulation.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accumulations.data.AccumulationsDataRepository
import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage
import com.zalsavel.feature.openaccumulation.analytics.OpenAccumulationAnalyticsHandler
import com.zalsavel.feature.openaccumulation.analytics.OpenAccumulationAnalyticsHandlerImpl
import com.zalsavel.feature.openaccumulation.data.InterestRateDataRepository
import com.zalsavel.feature.openaccumulation.data.InterestRateStorage
import com.zalsavel.feature.openaccumulation.data.InterestRatesInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationDataRepository
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationInteractor
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedPlanInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetAccumulationPlanInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetAmountConversionInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetGoalAmountConversionInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenAccumulationAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.IsEnoughMoneyInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.SetOpenAccumulationAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.ValidateAmountInteractor
import com.zalsavel.feature.openaccumulation.domain.calculator.FetchAccumulationCalculatorInteractor
import com.zalsavel.feature.openaccumulation.domain.calculator.GetCalculatorReloadNeededEventsInteractor
import com.zalsavel.feature.openaccumulation.domain.currency.GetCurrenciesInteractor
import com.zalsavel.feature.openaccumulation.domain.currency.GetPickedCurrencyInteractor
import com.zalsavel.feature.openaccumulation.domain.currency.SetOpenAccumulationCurrencyInteractor
import com.zalsavel.feature.openaccumulation.domain.exchangerate.FetchExchangeRatesInteractor
import com.zalsavel.feature.openaccumulation.domain.interestrate.FetchInterestRatesAccumulationInteractor
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.feature.openaccumulation.domain.period.SetOpenAccumulationPeriodInteractor
import com.zalsavel.feature.openaccumulation.domain.source.GetOpenAccumulationSourcesInteractor
import com.zalsavel.feature.openaccumulation.domain.source.GetPickedSourceInteractor
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigatorImpl
import com.zalsavel.feature.openaccumulation.presentation.open.OpenAccumulationFragment
import com.zalsavel.feature.openaccumulation.presentation.open.OpenAccumulationFragmentArgs
import com.zalsavel.feature.openaccumulation.presentation.open.OpenAccumulationViewModel
import com.zalsavel.legacy.app.analytics.conversion.ConversionEventSender
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * parentScope is the scope the child is opened under, so whatever it binds is inherited by
 * everything resolved in the open-accumulation scope.
 */
class OpenAccumulationScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Each call builds a new Module, so every install gets its own binding set. bind(X::class)
     * with no target binds the class to itself, so Toothpick builds it through its injectable
     * constructor. bind(...).toClass(...) maps an interface to the implementation created when
     * that interface is requested.
     */
    private fun openAccumulationModule(): Module = module {
        // Analytics
        bind(DepositsEventSender::class)
        // Self-bound senders are resolved in this child scope, and their constructor dependencies
        // are looked up here first and then in parentScope.
        bind(ConversionEventSender::class)

        // Consumers inject the LocalOpenAccumulationNavigator interface and receive
        // LocalOpenAccumulationNavigatorImpl, so switching the implementation touches only this
        // line.
        bind(LocalOpenAccumulationNavigator::class).toClass(LocalOpenAccumulationNavigatorImpl::class)

        // Interactors
        bind(FetchAccumulationCalculatorInteractor::class)
        // Binding the interactors in this module makes this child scope create them. Their
        // dependencies are then resolved against the repositories and storages declared further
        // down, not against another scope's copies.
        bind(FetchInterestRatesAccumulationInteractor::class)
        bind(GetOpenAccumulationSourcesInteractor::class)
        bind(FetchExchangeRatesInteractor::class)
        bind(OpenAccumulationInteractor::class)
        bind(SetOpenAccumulationAmountInteractor::class)
        bind(SetOpenAccumulationPeriodInteractor::class)
        bind(SetOpenAccumulationCurrencyInteractor::class)
        bind(GetCalculatorReloadNeededEventsInteractor::class)
        bind(GetCurrenciesInteractor::class)
        bind(GetPickedCurrencyInteractor::class)
        bind(GetAccumulationsInteractor::class)
        bind(GetPickedPlanInteractor::class)
        bind(GetOpenAccumulationAmountInteractor::class)
        bind(SetAccumulationPlanInteractor::class)
        bind(GetPickedSourceInteractor::class)
        bind(GetAmountConversionInteractor::class)
        bind(GetGoalAmountConversionInteractor::class)
        bind(IsEnoughMoneyInteractor::class)
        bind(ValidateAmountInteractor::class)

        // Repositories
        bind(AccumulationsRepository::class).toClass(AccumulationsDataRepository::class)
        // Repository interfaces map to their data implementations here. BankProductsRepository
        // comes from the legacy packages, yet this binding of it lives in the feature scope and
        // disappears when the scope is closed.
        bind(InterestRateRepository::class).toClass(InterestRateDataRepository::class)
        bind(OpenAccumulationRepository::class).toClass(OpenAccumulationDataRepository::class)
        bind(ExchangeRatesRepository::class).toClass(ExchangeRatesDataRepository::class)
        bind(BankProductsRepository::class).toClass(BankProductsDataRepository::class)

        // Storages
        bind(AccumulationStorage::class).toClass(AccumulationInMemoryStorage::class)
        // Every storage interface maps to its InMemory implementation. Whether the interactors and
        // repositories that inject the same storage share one instance depends on how each
        // implementation class is scoped, not on these lines.
        bind(OpenAccumulationPlanStorage::class).toClass(OpenAccumulationPlanInMemoryStorage::class)
        bind(OpenAccumulationAmountStorage::class).toClass(OpenAccumulationAmountInMemoryStorage::class)
        bind(OpenAccumulationPeriodStorage::class).toClass(OpenAccumulationPeriodInMemoryStorage::class)
        bind(OpenAccumulationCalculatorStorage::class).toClass(OpenAccumulationCalculatorInMemoryStorage::class)
        bind(OpenAccumulationSourceStorage::class).toClass(OpenAccumulationSourceInMemoryStorage::class)
        bind(OpenAccumulationCurrencyStorage::class).toClass(OpenAccumulationCurrencyInMemoryStorage::class)
        bind(InterestRateStorage::class).toClass(InterestRatesInMemoryStorage::class)
        bind(ExchangeRatesStorage::class).toClass(ExchangeRatesInMemoryStorage::class)
        bind(OpenGoalStorage::class).toClass(OpenGoalInMemoryStorage::class)
        bind(OpenAccumulationResultStorage::class).toClass(OpenAccumulationResultInMemoryStorage::class)

        // Other
        bind(OpenAccumulationAnalyticsHandler::class).toClass(OpenAccumulationAnalyticsHandlerImpl::class)
    }

    /**
     * The fragment must be attached when this runs, because requireActivity throws
     * IllegalStateException otherwise. args travel with the ViewModel class into
     * installViewModelBinding. block is the only place the caller receives the finished scope, and
     * it runs synchronously before install returns.
     */
    internal fun install(
        fragment: OpenAccumulationFragment,
        args: OpenAccumulationFragmentArgs,
        block: (FragmentScope) -> Unit
    ) {
        // Because SCOPE_NAME is fixed, openSubScope returns the child of parentScope with that
        // name if it is already open instead of creating a second one. Two screens opened under
        // the same parent would therefore meet in one child scope.
        parentScope.openSubScope(SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                openAccumulationModule(),
                OtpHandlerModule(),
                openAccumulationGoalModule()
            )
            .asFragmentScope(fragment)
            .also { scope: FragmentScope ->
                val factory = scope.createViewModelFactory {
                    // The factory resolves OpenAccumulationViewModel from this scope, so its
                    // constructor dependencies come from the four modules installed above.
                    getInternalViewModel(OpenAccumulationViewModel::class)
                }
                // The provider lambda registered here decides which ViewModelStore owns the
                // instance. The factory only supplies construction when that store has no instance
                // yet.
                scope.installViewModelBinding(OpenAccumulationViewModel::class, args) {
                    // ViewModelProvider returns the instance already held by the owner from
                    // scope.getInternalFragment() when one exists, as after a configuration
                    // change. Only otherwise does it ask the factory to build a new one through
                    // the scope.
                    ViewModelProvider(
                        scope.getInternalFragment(),
                        factory
                    )[OpenAccumulationViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .let(block)
    }

    companion object {
        /**
         * Key of the child scope under parentScope. Changing it changes which scope openSubScope
         * finds or creates, so any code opening the same name would stop sharing it.
         */
        private const val SCOPE_NAME: String = "open_accumulation"
    }
}
