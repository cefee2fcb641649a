/*
 * Builds the dependency scope for the virtual card activation success fragment. A named child of
 * the parent scope gets the screen's navigator, card interactors and storage bindings. install
 * then adds activity and card modules and makes it a fragment scope. It also wires a view model
 * factory that resolves from that scope, and hands the result to the caller's block.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardactivation.pin.data.ActivationSuccessMemoryStorage
import com.zalsavel.feature.cardactivation.pin.domain.ActivationSuccessStorage
import com.zalsavel.feature.cardactivation.virtualsuccess.domain.GetActivationSuccessActionsInteractor
import com.zalsavel.feature.cardactivation.virtualsuccess.presentation.LocalVirtualCardActivationSuccessCoordinator
import com.zalsavel.feature.cardactivation.virtualsuccess.presentation.LocalVirtualCardActivationSuccessNavigator
import com.zalsavel.feature.cardactivation.virtualsuccess.presentation.VirtualCardActivationSuccessFragment
import com.zalsavel.feature.cardactivation.virtualsuccess.presentation.VirtualCardActivationSuccessFragmentArgs
import com.zalsavel.feature.cardactivation.virtualsuccess.presentation.VirtualCardActivationSuccessViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Each screen scope opens beneath parentScope, so the parent's bindings stay reachable from it.
 */
class VirtualCardActivationSuccessScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun virtualActivationCardSuccessModule(): Module = module {
        // Navigation requests from this screen resolve to
        // LocalVirtualCardActivationSuccessCoordinator.
        bind(LocalVirtualCardActivationSuccessNavigator::class)
            .toClass(LocalVirtualCardActivationSuccessCoordinator::class)

        // Bindings without toClass bind each class to itself, so Toothpick builds it from its own
        // injectable constructor.
        bind(GetCardLiveInteractor::class)
        bind(FetchCardInteractor::class)
        bind(GetActivationSuccessActionsInteractor::class)
        // Within this scope, ActivationSuccessStorage is served by the in-memory implementation.
        bind(ActivationSuccessStorage::class)
            .toClass(ActivationSuccessMemoryStorage::class)
    }

    private fun openScope(): Scope =
        parentScope.openSubScope("virtual_activation_card_success")
            .installModules(virtualActivationCardSuccessModule())

    internal fun install(
        fragment: VirtualCardActivationSuccessFragment,
        navigationArguments: VirtualCardActivationSuccessFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // FragmentActivityModule needs the fragment's activity, so it is installed at install time
        // rather than in the module above; requireActivity throws if the fragment is not attached.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
            )
            .asFragmentScope(fragment)

        // View model is created from the scope and bound to the fragment's ViewModelProvider
        val factory = scope.createViewModelFactory {
            getInternalViewModel(VirtualCardActivationSuccessViewModel::class)
        }
        // Going through ViewModelProvider means the fragment's view model store returns its
        // existing instance on later lookups.
        scope.installViewModelBinding(VirtualCardActivationSuccessViewModel::class, navigationArguments) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(VirtualCardActivationSuccessViewModel::class.java)
        }

        // block runs with the scope returned by closeOnDestroy, only after all bindings are in
        // place.
        block(scope.closeOnDestroy())
    }
}
