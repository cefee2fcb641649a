/*
 * Builds the injection scope for the accumulation tariff screen: a named child of the injected
 * parent scope gets activity, accumulation, interactor and transaction bindings, becomes a
 * FragmentScope for the fragment, then gets a ViewModel binding tied to the fragment's arguments
 * before the caller's block runs.
 */
package com.zalsavel.feature.accumulation.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.GetTariffPercentInteractor
import com.zalsavel.feature.accumulation.presentation.tariff.AccumulationTariffFragment
import com.zalsavel.feature.accumulation.presentation.tariff.AccumulationTariffFragmentArgs
import com.zalsavel.feature.accumulation.presentation.tariff.AccumulationTariffViewModel
import com.zalsavel.feature.transaction.di.TransactionsModule
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Child scope name; Toothpick's openSubScope returns an existing child with this name rather than
 * opening a second one.
 */
private const val ACCUMULATION_TARIFF_SCOPE = "accumulation_tariff"

class AccumulationTariffScope @Inject constructor(val parentScope: Scope) {

    private val interactorModule: Module
        get() = module(InteractorBindings)

    /**
     * A bind call given only a class binds that class to itself, so Toothpick builds each
     * interactor through its injectable constructor.
     */
    private object InteractorBindings : (Module) -> Unit {
        override operator fun invoke(module: Module) {
            module.bind(GetAccumulationInteractor::class)
            module.bind(GetTariffPercentInteractor::class)
            module.bind(GetRefreshedAccumulationInteractor::class)
        }
    }

    private fun openAccumulationScope(): Scope = parentScope.openSubScope(ACCUMULATION_TARIFF_SCOPE)

    internal fun install(
        fragment: AccumulationTariffFragment,
        args: AccumulationTariffFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = openAccumulationScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            AccumulationModule(),
            interactorModule,
            TransactionsModule()
        ).asFragmentScope(fragment)

        // The factory resolves the ViewModel from the fragment scope, so its constructor
        // dependencies come from the modules installed above.
        val factory = fragmentScope.createViewModelFactory { getInternalViewModel(AccumulationTariffViewModel::class) }

        // ViewModelProvider calls the factory only when the fragment's store has no
        // AccumulationTariffViewModel yet; after a configuration change the existing instance is
        // returned.
        fragmentScope.installViewModelBinding(AccumulationTariffViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(AccumulationTariffViewModel::class.java)
        }

        // The block runs last, on the scope returned by closeOnDestroy, so every binding above is
        // already in place.
        block(fragmentScope.closeOnDestroy())
    }

}
