/*
 * Builds the dependency scope for the insurance inform screen as a child of the parent scope,
 * named from its arguments. Only the insurance navigation module and the fragment's activity
 * module are installed here, with no credit module and no screen-specific bindings. A ViewModel
 * binding is added, and the caller's block then runs on the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.presentation.insurance.inform.InsuranceInformFragment
import com.zalsavel.feature.credit.presentation.insurance.inform.InsuranceInformFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.inform.InsuranceInformViewModel
import javax.inject.Inject
import toothpick.Scope

class InsuranceInformScope @Inject constructor(private val parentScope: Scope) {
    internal fun install(
        fragment: InsuranceInformFragment,
        args: InsuranceInformFragmentArgs,
        block: Scope.() -> Unit,
    ) {
        val fragmentScope = openScope(args)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            ).asFragmentScope(fragment)
        val viewModelFactory = fragmentScope
            .createViewModelFactory { getInternalViewModel(InsuranceInformViewModel::class) }
        // The provider keeps the fragment as owner, so the factory built just above runs only when
        // no InsuranceInformViewModel is stored yet.
        fragmentScope.installViewModelBinding(InsuranceInformViewModel::class, args) {
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                viewModelFactory,
            )[InsuranceInformViewModel::class.java]
        }
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * Equal argument hash codes produce the same scope name, so openSubScope hands back the
     * already open child scope.
     */
    private fun openScope(args: InsuranceInformFragmentArgs): Scope =
        parentScope
            .openSubScope("insurance_inform${args.hashCode()}")
            .installModules(insuranceNavigationModule())
}
