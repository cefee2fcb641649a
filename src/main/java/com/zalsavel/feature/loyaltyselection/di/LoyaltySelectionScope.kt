/*
 * Builds the injection graph for the loyalty selection screen. It opens a child of the injected
 * parent scope, installs the activity module and the feature bindings, and wraps the result as a
 * fragment scope. It then registers a view model factory and a binding backed by that factory
 * before handing the scope to the caller's block. The modules must be installed before the scope
 * is wrapped and used, so that the factory and the view model can resolve their dependencies.
 */
package com.zalsavel.feature.loyaltyselection.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyaltyselection.analytics.LoyaltySelectionAnalyticsHandler
import com.zalsavel.feature.loyaltyselection.analytics.LoyaltySelectionAnalyticsHandlerImpl
import com.zalsavel.feature.loyaltyselection.data.LoyaltySelectionDataRepository
import com.zalsavel.feature.loyaltyselection.data.network.LoyaltySelectionApi
import com.zalsavel.feature.loyaltyselection.domain.CancelLoyaltyInteractor
import com.zalsavel.feature.loyaltyselection.domain.ChangeLoyaltyInteractor
import com.zalsavel.feature.loyaltyselection.domain.GetLoyaltySelectionInteractor
import com.zalsavel.feature.loyaltyselection.domain.LoyaltySelectionRepository
import com.zalsavel.feature.loyaltyselection.presentation.LocalLoyaltySelectionNavigator
import com.zalsavel.feature.loyaltyselection.presentation.LocalLoyaltySelectionNavigatorImpl
import com.zalsavel.feature.loyaltyselection.presentation.LoyaltySelectionFragment
import com.zalsavel.feature.loyaltyselection.presentation.LoyaltySelectionViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Bindings of parentScope stay visible inside the child scope opened from it.
 */
internal class LoyaltySelectionScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule(): Module = module {
        bind(LoyaltySelectionAnalyticsHandler::class).toClass<LoyaltySelectionAnalyticsHandlerImpl>()
        bind(LocalLoyaltySelectionNavigator::class).toClass<LocalLoyaltySelectionNavigatorImpl>()

        // These interactors are bound with no target class, so each one stands for itself.
        bind(GetLoyaltySelectionInteractor::class)
        bind(CancelLoyaltyInteractor::class)
        bind(ChangeLoyaltyInteractor::class)

        // providesSingleton keeps one API instance for the life of the opened scope.
        bind<LoyaltySelectionApi>()
            .toProvider(LoyaltySelectionApiProvider::class)
            .providesSingleton()
        bind(LoyaltySelectionRepository::class).toClass<LoyaltySelectionDataRepository>()
    }

    private fun openLoyaltySubScope(): Scope {
        return parentScope.openSubScope("loyalty_selection")
    }

    internal fun install(
        fragment: LoyaltySelectionFragment,
        block: FragmentScope.() -> Unit
    ) {
        // A fresh module set is created on each install call.
        openLoyaltySubScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
            )
            .asFragmentScope(fragment)
            .let { fragmentScope ->
                val viewModelFactory = fragmentScope.createViewModelFactory {
                    // The factory builds the view model from this scope, so its dependencies come
                    // from the module above.
                    getInternalViewModel(LoyaltySelectionViewModel::class)
                }
                // Injection goes through ViewModelProvider on the fragment, so requests return the
                // instance kept for that fragment instead of building a new one.
                fragmentScope.installViewModelBinding(LoyaltySelectionViewModel::class, null) {
                    ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                        .get(LoyaltySelectionViewModel::class.java)
                }
                // The block receives the scope only after closeOnDestroy ties it to the fragment.
                block(fragmentScope.closeOnDestroy())
            }
    }

    companion object
}
