/*
 * Builds the dependency scope for the business error screen. A child of the injected parent scope
 * gets activity, registration navigation and fragment modules, then a ViewModel binding keyed by
 * the navigation arguments. Only after that does the caller's block run against the scope to pull
 * its dependencies.
 */
package com.zalsavel.feature.registration.remote.error.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.di.fragmentModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.remote.error.presentation.BusinessErrorFragment
import com.zalsavel.feature.registration.remote.error.presentation.BusinessErrorFragmentArgs
import com.zalsavel.feature.registration.remote.error.presentation.BusinessErrorViewModel
import javax.inject.Inject
import toothpick.Scope

class BusinessErrorScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(
        fragment: BusinessErrorFragment,
        args: BusinessErrorFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // Opens the child of parentScope named "business_error", so this screen's bindings stay
        // apart from the parent's.
        val fragmentScope = parentScope.openSubScope("business_error")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                registrationNavigationModule(),
                fragmentModule(fragment),
            )
            .asFragmentScope(fragment)
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(BusinessErrorViewModel::class)
        }
        // The binding resolves through ViewModelProvider on the fragment. Repeated lookups for the
        // same fragment therefore return one ViewModel instance, and the factory builds it only
        // when none exists yet.
        fragmentScope.installViewModelBinding(BusinessErrorViewModel::class, args) {
            ViewModelProvider(fragmentScope.internalFragment, viewModelFactory).get(BusinessErrorViewModel::class.java)
        }
        // The block runs last, after the modules and the ViewModel binding are installed, so a
        // getInstance call inside it can resolve BusinessErrorViewModel.
        fragmentScope.closeOnDestroy().block()
    }
}
