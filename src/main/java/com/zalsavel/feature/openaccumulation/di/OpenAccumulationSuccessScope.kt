/*
 * Builds and installs the dependency-injection scope for the open-accumulation success screen,
 * using Toothpick. install() opens a child of the injected parent scope, installs a module holding
 * the fragment's activity and a module that wires the screen's navigator, interactors, repository
 * and storages. It then registers how the screen's ViewModel is obtained and hands the ready scope
 * to the caller's block. createBindingModule() supplies the bindings and is only used by
 * install().
 */
package com.zalsavel.feature.openaccumulation.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.closeOnDestroy
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accumulations.data.AccumulationsDataRepository
import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyStorage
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
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationReturnToDefaultInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.FetchAccumulationsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetOpenAccumulationResultInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetSelectedAutoPaymentDayInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.IsAccumulationGoalInteractor
import com.zalsavel.feature.openaccumulation.domain.amount.GetOpenGoalMonthlyPaymentInteractor
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigatorImpl
import com.zalsavel.feature.openaccumulation.presentation.success.OpenAccumulationSuccessFragment
import com.zalsavel.feature.openaccumulation.presentation.success.OpenAccumulationSuccessViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The parent scope comes in through injection; every scope this class creates is opened as a child
 * of it, so any type not bound here is looked up there.
 */
class OpenAccumulationSuccessScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * Runs the whole setup in one chain. Modules are installed first, then the scope is tied to
     * the fragment, the ViewModel binding is added, and only then is block called, so block sees
     * every binding in place.
     */
    internal fun install(
        fragment: OpenAccumulationSuccessFragment,
        block: FragmentScope.() -> Unit
    ) {
        // openSubScope with a fixed name returns the child of parentScope under that name. A
        // binding in this child takes precedence over a binding of the same type in the parent for
        // lookups made from this scope.
        parentScope
            .openSubScope("open_accumulation_success")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory lambda resolves the ViewModel through getInternalViewModel with its
                // class, so its constructor dependencies come from this scope's bindings.
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(OpenAccumulationSuccessViewModel::class)
                }
                // ViewModelProvider returns the instance already held in internalFragment's
                // ViewModelStore when one exists. It calls viewModelFactory only when none exists,
                // so one ViewModel is kept while that store lives.
                installViewModelBinding(OpenAccumulationSuccessViewModel::class) {
                    ViewModelProvider(internalFragment, viewModelFactory)
                        .get(OpenAccumulationSuccessViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .block()
    }

    /**
     * Builds the Toothpick module for this screen. A bare bind<T>() binds the class to itself, and
     * bind<T>().toClass<U>() makes requests for T yield a U.
     */
    private fun createBindingModule() = module {
        // The navigator interface is resolved to its implementation class, so consumers inject
        // LocalOpenAccumulationNavigator and never the concrete type.
        bind<LocalOpenAccumulationNavigator>().toClass<LocalOpenAccumulationNavigatorImpl>()
        // These interactors are bound to themselves. They are created from their own injectable
        // constructors, with dependencies drawn from the bindings below or from the parent scope.
        bind<FetchAccumulationsInteractor>()
        bind<GetOpenGoalMonthlyPaymentInteractor>()
        bind<IsAccumulationGoalInteractor>()
        bind<OpenAccumulationReturnToDefaultInteractor>()
        bind<GetOpenAccumulationResultInteractor>()
        bind<GetSelectedAutoPaymentDayInteractor>()
        // The repository interface maps to the data-layer class, which can then receive the
        // storage bindings declared after it.
        bind<AccumulationsRepository>().toClass<AccumulationsDataRepository>()
        // Every storage interface in this list maps to an in-memory class. Swapping a storage
        // means changing only its toClass target here.
        bind<AccumulationStorage>().toClass<AccumulationInMemoryStorage>()
        bind<OpenGoalStorage>().toClass<OpenGoalInMemoryStorage>()
        bind<OpenAccumulationAmountStorage>().toClass<OpenAccumulationAmountInMemoryStorage>()
        bind<OpenAccumulationPlanStorage>().toClass<OpenAccumulationPlanInMemoryStorage>()
        bind<OpenAccumulationCalculatorStorage>().toClass<OpenAccumulationCalculatorInMemoryStorage>()
        bind<OpenAccumulationSourceStorage>().toClass<OpenAccumulationSourceInMemoryStorage>()
        bind<OpenAccumulationPeriodStorage>().toClass<OpenAccumulationPeriodInMemoryStorage>()
        bind<OpenAccumulationCurrencyStorage>().toClass<OpenAccumulationCurrencyInMemoryStorage>()
        bind<OpenAccumulationResultStorage>().toClass<OpenAccumulationResultInMemoryStorage>()
    }

    companion object
}
