/*
 * Builds the Toothpick sub-scope for the virtual card order success screen and hands it to the
 * fragment. install opens a named child of the parent scope and installs the feature bindings and
 * an activity module. It then turns the child into a fragment scope and registers the view model
 * binding. It ties closing the scope to the fragment's destruction. Last, it runs the caller's
 * block inside the scope so it can resolve instances.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandlerImpl
import com.zalsavel.feature.cardorderv2.common.domain.GetCardOrderDataInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.SaveVirtualSalaryCardOfferInteractor
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.domain.GetUserIdInteractor
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation.LocalVirtualCardOrderSuccessCoordinator
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation.LocalVirtualCardOrderSuccessNavigator
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation.VirtualCardOrderSuccessFragment
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation.VirtualCardOrderSuccessFragmentArgs
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation.VirtualCardOrderSuccessViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under parentScope for this screen.
 */
private const val VIRTUAL_CARD_ORDER_SUCCESS_SCOPE_NAME = "virtual_card_order_success"

/**
 * DI scope for [VirtualCardOrderSuccessFragment].
 */
class VirtualCardOrderSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope() = parentScope.openSubScope(VIRTUAL_CARD_ORDER_SUCCESS_SCOPE_NAME)
        .installModules(createModule())

    private fun createModule(): Module = module {
        bind<CardOrderAnalyticsHandler>().toClass<CardOrderAnalyticsHandlerImpl>()
        bind<GetCardOrderDataInteractor>()
        bind<GetUserIdInteractor>()
        bind<GetVirtualSalaryCardInteractor>()
        bind<SaveVirtualSalaryCardOfferInteractor>()

        bind<LocalVirtualCardOrderSuccessNavigator>().toClass<LocalVirtualCardOrderSuccessCoordinator>()
    }

    /**
     * The steps run in a fixed order. Modules and the view model binding are in place before
     * closeOnDestroy and block, because block resolves the view model from this scope.
     */
    internal fun install(
        fragment: VirtualCardOrderSuccessFragment,
        arguments: VirtualCardOrderSuccessFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory creates the view model from this scope. Fetching it through a
                // ViewModelProvider tied to the fragment keeps one instance across configuration
                // changes instead of building a new one on each install.
                val factory = createViewModelFactory {
                    getInternalViewModel<VirtualCardOrderSuccessViewModel>()
                }
                // The navigation arguments are passed along with the binding, and the lambda
                // returns the instance held by the fragment's ViewModelProvider.
                installViewModelBinding<VirtualCardOrderSuccessViewModel>(arguments) {
                    ViewModelProvider(internalFragment, factory)
                        .get(VirtualCardOrderSuccessViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .block()
    }
}
