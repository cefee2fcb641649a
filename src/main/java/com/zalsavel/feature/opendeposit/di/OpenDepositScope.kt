/*
 * Builds the Toothpick dependency graph for the open-deposit screen and attaches it to a fragment.
 * install opens a child scope named "open_deposit" under the injected parent scope. It installs
 * the module from createBindingModule together with an activity module, then wraps the result as a
 * fragment scope. It next registers a ViewModel binding whose lambda gets OpenDepositViewModel
 * through AndroidX ViewModelProvider, using a factory that resolves the ViewModel from that same
 * scope. Only after that does it hand the scope to the caller's block. The module maps storage,
 * repository, navigation and analytics interfaces to concrete classes and binds the interactors to
 * themselves.
 */
package com.zalsavel.feature.opendeposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsSender
import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi
import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositDataRepository
import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.feature.opendeposit.data.repository.depositconditions.DepositConditionsDataRepository
import com.zalsavel.feature.opendeposit.data.repository.depositconditions.DepositConditionsRepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersDataDepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanDataRepository
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductDataRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionDataDepository
import com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository
import com.zalsavel.feature.opendeposit.data.storage.accrualproduct.AccrualProductInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.accrualproduct.AccrualProductStorage
import com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositStorage
import com.zalsavel.feature.opendeposit.data.storage.depositconditions.DepositConditionsInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.depositconditions.DepositConditionsStorage
import com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersStorage
import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanStorage
import com.zalsavel.feature.opendeposit.data.storage.moneyconversion.MoneyConversionInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.moneyconversion.MoneyConversionStorage
import com.zalsavel.feature.opendeposit.data.storage.sourceproduct.SourceProductInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.sourceproduct.SourceProductStorage
import com.zalsavel.feature.opendeposit.domain.ClearDepositDataInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.ClearSelectedAccrualProductInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetAccrualProductsInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetAccrualProductsRequiredEventInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.GetSelectedAccrualProductLiveInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.HasOnlyEmptyAccumulationInteractor
import com.zalsavel.feature.opendeposit.domain.accrualproduct.SetSelectedAccrualProductInteractor
import com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor
import com.zalsavel.feature.opendeposit.domain.availabledeposit.GetSelectedAvailableDepositLiveInteractor
import com.zalsavel.feature.opendeposit.domain.availabledeposit.SetSelectedAvailableDepositInteractor
import com.zalsavel.feature.opendeposit.domain.depositconditions.FetchDepositConditionsInteractor
import com.zalsavel.feature.opendeposit.domain.depositparameters.GetDepositParametersLiveInteractor
import com.zalsavel.feature.opendeposit.domain.depositparameters.SetDepositParametersInteractor
import com.zalsavel.feature.opendeposit.domain.depositplan.UpdateDepositPlanInteractor
import com.zalsavel.feature.opendeposit.domain.moneyoperations.FetchExchangeRatesInteractor
import com.zalsavel.feature.opendeposit.domain.moneyoperations.GetMoneyConversionLiveInteractor
import com.zalsavel.feature.opendeposit.domain.moneyoperations.IsEnoughMoneyInteractor
import com.zalsavel.feature.opendeposit.domain.sourceproduct.GetSelectedSourceProductLiveInteractor
import com.zalsavel.feature.opendeposit.domain.sourceproduct.GetSourceProductsInteractor
import com.zalsavel.feature.opendeposit.domain.sourceproduct.SetSelectedSourceProductInteractor
import com.zalsavel.feature.opendeposit.presentation.open.LocalOpenDepositNavigator
import com.zalsavel.feature.opendeposit.presentation.open.LocalOpenDepositNavigatorImpl
import com.zalsavel.feature.opendeposit.presentation.open.OpenDepositFragment
import com.zalsavel.feature.opendeposit.presentation.open.OpenDepositFragmentArgs
import com.zalsavel.feature.opendeposit.presentation.open.OpenDepositViewModel
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Holds the injected parent Scope, and every scope opened by install is created beneath it.
 */
class OpenDepositScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Builds a new Toothpick module on each call, so each install gets its own binding objects.
     * Interfaces are mapped to concrete classes with toClass, and types bound with no target are
     * resolved as themselves.
     */
    private fun createBindingModule() = module {
        // The API is the only binding in this module marked providesSingleton, so the provider's
        // result is reused within the scope holding this module rather than built again for each
        // injection.
        bind<OpenDepositApi>().toProvider<OpenDepositApiProvider>().providesSingleton()
        // Storage bindings: each data interface is served by an in-memory class, and none of these
        // lines adds a scoping modifier.
        bind<AvailableDepositStorage>().toClass<AvailableDepositInMemoryStorage>()
        bind<SourceProductStorage>().toClass<SourceProductInMemoryStorage>()
        bind<AccrualProductStorage>().toClass<AccrualProductInMemoryStorage>()
        bind<DepositParametersStorage>().toClass<DepositParametersInMemoryStorage>()
        bind<DepositConditionsStorage>().toClass<DepositConditionsInMemoryStorage>()
        // Exchange-rate storage and repository come from the exchangerates feature but are bound
        // in this module, so they resolve inside this subscope like the feature's own types.
        bind<ExchangeRatesStorage>().toClass<ExchangeRatesInMemoryStorage>()
        bind<MoneyConversionStorage>().toClass<MoneyConversionInMemoryStorage>()
        bind<DepositPlanStorage>().toClass<DepositPlanInMemoryStorage>()
        // Repository bindings; each repository interface above is paired with the data class that
        // implements it.
        bind<AvailableDepositRepository>().toClass<AvailableDepositDataRepository>()
        bind<DepositProductRepository>().toClass<DepositProductDataRepository>()
        bind<DepositParametersRepository>().toClass<DepositParametersDataDepository>()
        bind<DepositConditionsRepository>().toClass<DepositConditionsDataRepository>()
        // BankProductsRepository comes from the legacy package and is bound here alongside the
        // open-deposit repositories.
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<ExchangeRatesRepository>().toClass<ExchangeRatesDataRepository>()
        bind<MoneyConversionRepository>().toClass<MoneyConversionDataDepository>()
        bind<DepositPlanRepository>().toClass<DepositPlanDataRepository>()
        // Interactors are bound to themselves, so Toothpick builds each from its own injectable
        // constructor. It fills those constructors from the storage and repository bindings above
        // or from the parent scope.
        bind<FetchAvailableDepositsInteractor>()
        bind<GetSelectedAvailableDepositLiveInteractor>()
        bind<SetSelectedAvailableDepositInteractor>()
        bind<FetchDepositConditionsInteractor>()
        bind<GetMoneyConversionLiveInteractor>()
        bind<FetchExchangeRatesInteractor>()
        bind<IsEnoughMoneyInteractor>()
        bind<GetSourceProductsInteractor>()
        bind<GetSelectedSourceProductLiveInteractor>()
        bind<SetSelectedSourceProductInteractor>()
        bind<GetAccrualProductsInteractor>()
        bind<GetSelectedAccrualProductLiveInteractor>()
        bind<SetSelectedAccrualProductInteractor>()
        bind<ClearSelectedAccrualProductInteractor>()
        bind<SetDepositParametersInteractor>()
        bind<GetDepositParametersLiveInteractor>()
        bind<UpdateDepositPlanInteractor>()
        bind<ClearDepositDataInteractor>()
        bind<GetAccrualProductsRequiredEventInteractor>()
        bind<HasOnlyEmptyAccumulationInteractor>()
        // Any class resolved in this scope that asks for LocalOpenDepositNavigator or
        // OpenDepositAnalyticsHandler receives these implementations.
        bind<LocalOpenDepositNavigator>().toClass<LocalOpenDepositNavigatorImpl>()
        bind<OpenDepositAnalyticsHandler>().toClass<OpenDepositAnalyticsSender>()
    }

    /**
     * Precondition: the fragment must already be attached, because requireActivity throws
     * IllegalStateException when it is not. block is called last, after the ViewModel binding
     * exists.
     */
    internal fun install(
        fragment: OpenDepositFragment,
        args: OpenDepositFragmentArgs,
        block: (FragmentScope) -> Unit
    ) {
        // openSubScope returns the child named "open_deposit" if one is already open under
        // parentScope, and creates it otherwise. As a child, it can resolve from parentScope any
        // type not bound here.
        val openDepositScope = parentScope.openSubScope("open_deposit")
        // Both modules are installed in a single call, with FragmentActivityModule given the
        // activity of the passed fragment. The resulting scope is then wrapped by asFragmentScope
        // for that fragment.
        val fragmentScope = openDepositScope
            .installModules(
                createBindingModule(),
                FragmentActivityModule(fragment.requireActivity())
            )
            .asFragmentScope(fragment)

        // The factory is created before the binding that uses it. Its lambda resolves
        // OpenDepositViewModel from fragmentScope, so the ViewModel's dependencies come from the
        // bindings installed above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(OpenDepositViewModel::class)
        }
        // The ViewModel class and the fragment args are passed together, and the lambda below
        // supplies the instance.
        fragmentScope.installViewModelBinding(
            OpenDepositViewModel::class,
            args
        ) {
            // ViewModelProvider returns the instance already held in the owner's ViewModelStore
            // when there is one. Because of that, a recreated fragment gets the stored ViewModel
            // back, and viewModelFactory runs only when none is stored yet.
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                viewModelFactory
            ).get(OpenDepositViewModel::class.java)
        }

        // block receives the value returned by closeOnDestroy rather than the bare fragmentScope.
        block(fragmentScope.closeOnDestroy())
    }
}
