/*
 * Builds the Toothpick scope for the accumulation plan details bottom sheet. install opens a named
 * child of the injected parent scope and adds the activity bindings plus a feature module. It then
 * registers the details view model so that it is obtained through a ViewModelProvider tied to the
 * fragment. Only after that does it hand the scope to the caller's block. createModule binds the
 * analytics senders, navigator, interactors, repository and the in-memory storages the details
 * screen depends on, so the view model can be resolved entirely from this scope.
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
import com.zalsavel.feature.openaccumulation.data.InterestRateDataRepository
import com.zalsavel.feature.openaccumulation.data.InterestRateStorage
import com.zalsavel.feature.openaccumulation.data.InterestRatesInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationDetailsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetPickedAccumulationDetailsInteractor
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheet
import com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsBottomSheetArgs
import com.zalsavel.feature.openaccumulation.presentation.details.AccumulationPlanDetailsViewModel
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigatorImpl
import com.zalsavel.legacy.app.analytics.conversion.ConversionEventSender
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

import javax.inject.Inject

class AccumulationPlanDetailsScope @Inject internal constructor(
    private val parentScope: Scope
) {

    internal fun install(
        fragment: AccumulationPlanDetailsBottomSheet,
        args: AccumulationPlanDetailsBottomSheetArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The child scope is keyed by the constant name, so each call targets the same named child
        // of parentScope rather than an anonymous one.
        val scope = parentScope.openSubScope(ACCUMULATION_PLAN_DETAILS_SCOPE_NAME)
        val activity = fragment.requireActivity()

        // FragmentActivityModule supplies activity-level bindings, while createModule adds the
        // feature bindings; both must be installed before the view model is resolved below.
        val bindingScope = scope.installModules(FragmentActivityModule(activity), createModule())
            .asFragmentScope(fragment)

        // The factory resolves the view model from bindingScope, so its constructor dependencies
        // come from the modules installed above.
        val viewModelFactory = bindingScope.createViewModelFactory {
            getInternalViewModel(AccumulationPlanDetailsViewModel::class)
        }

        // ViewModelProvider returns the instance already held in the fragment's ViewModelStore or
        // creates one through the factory, so repeated lookups from the same fragment share one
        // view model; args are handed to the binding alongside it.
        bindingScope.installViewModelBinding(AccumulationPlanDetailsViewModel::class, args) {
            ViewModelProvider(
                bindingScope.getInternalFragment(),
                viewModelFactory
            )[AccumulationPlanDetailsViewModel::class.java]
        }
        // block runs last, so any injection it performs sees every binding and the view model
        // registration already in place.
        bindingScope.closeOnDestroy().block()
    }

    /**
     * A new Module is built on each install call, so bindings never carry over between separate
     * openings of the sheet.
     */
    private fun createModule(): Module {
        return module {
            // A bare bind with no target binds the type to itself, letting Toothpick construct it
            // directly; the storage and repository interfaces below are mapped to concrete
            // implementations instead.
            bind<DepositsEventSender>()
            bind<ConversionEventSender>()
            bind<LocalOpenAccumulationNavigator>().toClass<LocalOpenAccumulationNavigatorImpl>()
            bind<GetPickedAccumulationDetailsInteractor>()
            bind<GetAccumulationDetailsInteractor>()
            bind<OpenAccumulationPlanStorage>().toClass<OpenAccumulationPlanInMemoryStorage>()
            bind<OpenAccumulationAmountStorage>().toClass<OpenAccumulationAmountInMemoryStorage>()
            bind<InterestRateRepository>().toClass<InterestRateDataRepository>()
            bind<OpenAccumulationCalculatorStorage>().toClass<OpenAccumulationCalculatorInMemoryStorage>()
            bind<OpenAccumulationCurrencyStorage>().toClass<OpenAccumulationCurrencyInMemoryStorage>()
            bind<InterestRateStorage>().toClass<InterestRatesInMemoryStorage>()
        }
    }

    companion object {
        /**
         * Name of the child scope opened from parentScope on each install.
         */
        private const val ACCUMULATION_PLAN_DETAILS_SCOPE_NAME = "accumulation_plan_details"
    }
}
