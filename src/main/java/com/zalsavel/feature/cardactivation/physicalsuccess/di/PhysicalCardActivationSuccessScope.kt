/*
 * Builds the dependency scope for the physical card activation success fragment. A named child of
 * the injected parent scope receives the navigator and interactor bindings, then the activity and
 * card modules. It then becomes a fragment scope and gets a view model factory and binding before
 * the caller's block runs.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardactivation.physicalsuccess.presentation.LocalPhysicalCardActivationSuccessCoordinator
import com.zalsavel.feature.cardactivation.physicalsuccess.presentation.LocalPhysicalCardActivationSuccessNavigator
import com.zalsavel.feature.cardactivation.physicalsuccess.presentation.PhysicalCardActivationSuccessFragment
import com.zalsavel.feature.cardactivation.physicalsuccess.presentation.PhysicalCardActivationSuccessFragmentArgs
import com.zalsavel.feature.cardactivation.physicalsuccess.presentation.PhysicalCardActivationSuccessViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PhysicalCardActivationSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule() = module {
        bind<LocalPhysicalCardActivationSuccessNavigator>()
            .toClass<LocalPhysicalCardActivationSuccessCoordinator>()
        // Binds the interactor to itself, so Toothpick builds it through its own injectable
        // constructor.
        bind<FetchCardInteractor>()
    }

    private fun openScope(): Scope {
        // The scope is a child of parentScope, so anything not bound here is resolved from the
        // parent.
        return parentScope.openSubScope("physical_activation_card_success").installModules(createModule())
    }

    internal fun install(
        fragment: PhysicalCardActivationSuccessFragment,
        navigationArguments: PhysicalCardActivationSuccessFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()), CardModule())
            .asFragmentScope(fragment)
        // ViewModelProvider calls this factory only when the store has no instance yet.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(PhysicalCardActivationSuccessViewModel::class)
        }
        // ViewModelProvider keyed to the fragment returns the stored instance on later lookups, so
        // repeated resolution yields the same view model.
        scope.installViewModelBinding(PhysicalCardActivationSuccessViewModel::class, navigationArguments) {
            ViewModelProvider(scope.getInternalFragment(), factory)
                .get(PhysicalCardActivationSuccessViewModel::class.java)
        }
        // All bindings are installed before the block runs, so it can inject from the scope.
        block(scope.closeOnDestroy())
    }
}
