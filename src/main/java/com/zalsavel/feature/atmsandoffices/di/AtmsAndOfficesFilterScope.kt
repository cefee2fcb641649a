/*
 * Builds the dependency scope for the ATMs-and-offices filter screen and hands it to the caller.
 * install opens a named child of parentScope and fills it with activity, feature and interactor
 * bindings. It then adapts the child to the fragment and registers how the filter view model is
 * obtained, and only then runs block against it.
 */
package com.zalsavel.feature.atmsandoffices.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetAtmsAndOfficesAppliedFiltersInteractor
import com.zalsavel.feature.atmsandoffices.presentation.filter.AtmsAndOfficesFilterFragment
import com.zalsavel.feature.atmsandoffices.presentation.filter.AtmsAndOfficesFilterViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AtmsAndOfficesFilterScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * A bind with no target makes Toothpick build the class itself through its injectable
     * constructor inside this scope.
     */
    private fun createBindingsModule(): Module = module {
        bind(GetAtmsAndOfficesAppliedFiltersInteractor::class)
        bind(ApplyAtmsAndOfficesFiltersInteractor::class)
    }

    internal fun install(
        fragment: AtmsAndOfficesFilterFragment,
        block: FragmentScope.() -> Unit
    ) {
        // Toothpick returns the existing child when one with this name is already open under
        // parentScope, so repeated installs share one scope.
        val fragmentScope = parentScope.openSubScope("atms_and_offices_filter")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AtmsAndOfficesModule(),
                createBindingsModule(),
            )
            .asFragmentScope(fragment)
        // The factory is only used when the fragment's view-model store holds no instance yet.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AtmsAndOfficesFilterViewModel::class)
        }
        // This screen passes no parameters, and the provider, keyed on the fragment, returns the
        // same instance on every lookup.
        fragmentScope.installViewModelBinding(AtmsAndOfficesFilterViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(AtmsAndOfficesFilterViewModel::class.java)
        }
        // block runs last, once all bindings exist, with the scope returned by closeOnDestroy as
        // its receiver.
        fragmentScope.closeOnDestroy().block()
    }
}
