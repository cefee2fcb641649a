/*
 * Builds the dependency scope for the physical card order success screen and runs a caller's setup
 * block inside it. install opens a Toothpick child scope of parentScope with this screen's
 * bindings, then adds activity-level bindings and wraps the scope for the fragment. It then
 * registers the view model so it is resolved through the fragment's ViewModelProvider. The block
 * receives the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardactivation.virtualsuccess.domain.GetActivationSuccessActionsInteractor
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandlerImpl
import com.zalsavel.feature.cardorderv2.common.domain.GetCardOrderDataInteractor
import com.zalsavel.feature.cardorderv2.delivery.data.PhysicalCardOrderSuccessMemoryStorage
import com.zalsavel.feature.cardorderv2.delivery.domain.PhysicalCardOrderSuccessStorage
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.LocalPhysicalCardOrderSuccessCoordinator
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.LocalPhysicalCardOrderSuccessNavigator
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.PhysicalCardOrderSuccessFragment
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.PhysicalCardOrderSuccessViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PhysicalCardOrderSuccessScope @Inject constructor(
    val parentScope: Scope
) {
    private fun createModule() = module {
        // A bind with no toClass target binds the type to itself, so Toothpick builds it through
        // its own injectable constructor.
        bind<GetActivationSuccessActionsInteractor>()
        bind<GetCardOrderDataInteractor>()
        bind<CardOrderAnalyticsHandler>().toClass<CardOrderAnalyticsHandlerImpl>()
        // The interface is bound here, so code injected from this scope gets the in-memory
        // implementation.
        bind<PhysicalCardOrderSuccessStorage>().toClass<PhysicalCardOrderSuccessMemoryStorage>()
        bind<LocalPhysicalCardOrderSuccessNavigator>().toClass<LocalPhysicalCardOrderSuccessCoordinator>()
    }

    /**
     * The child scope is named KEY under parentScope, and Toothpick returns the already open child
     * if one with that name exists.
     */
    private fun openScope(): Scope = parentScope.openSubScope(KEY).installModules(createModule())

    internal fun install(fragment: PhysicalCardOrderSuccessFragment, block: FragmentScope.() -> Unit) {
        val scope = openScope()
        val activity = fragment.requireActivity()
        // Activity bindings are added on top of the screen module, so both are in place before any
        // view model is created.
        val fragmentScope = scope.installModules(FragmentActivityModule(activity)).asFragmentScope(fragment)
        // The view model is created through the fragment's ViewModelProvider so it survives configuration changes
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(PhysicalCardOrderSuccessViewModel::class)
        }
        // Resolving through ViewModelProvider makes repeated lookups return the instance kept in
        // the fragment's ViewModelStore. The factory runs only when that store has none yet.
        fragmentScope.installViewModelBinding(PhysicalCardOrderSuccessViewModel::class, null) {
            ViewModelProvider(fragmentScope.internalFragment, factory).get(PhysicalCardOrderSuccessViewModel::class.java)
        }
        fragmentScope.closeOnDestroy().block()
    }
}

/**
 * This name identifies the child scope opened under parentScope.
 */
private const val KEY = "physical_card_order_success"
