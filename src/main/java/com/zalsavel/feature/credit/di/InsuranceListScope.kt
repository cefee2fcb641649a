/*
 * Builds the dependency scope for the insurance list screen as a child of the parent scope, named
 * from the screen arguments. The scope holds the list interactor, the credit and insurance
 * navigation modules, and the fragment's activity. A ViewModel binding built on ViewModelProvider
 * is then installed, and the caller's block is applied to the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.domain.GetInsuranceListInteractor
import com.zalsavel.feature.credit.presentation.insurance.list.InsuranceListFragment
import com.zalsavel.feature.credit.presentation.insurance.list.InsuranceListFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.list.InsuranceListViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InsuranceListScope @Inject constructor(private val parentScope: Scope) {
    internal fun install(
        fragment: InsuranceListFragment,
        args: InsuranceListFragmentArgs,
        block: Scope.() -> Unit,
    ) {
        // The activity module and the fragment-scope conversion are applied after openScope has
        // installed the list modules.
        val fragmentScope = openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        val viewModelFactory = fragmentScope
            .createViewModelFactory { getInternalViewModel(InsuranceListViewModel::class) }
        // The stored InsuranceListViewModel of the fragment owner is reused when present; the
        // factory creates one only on the first request.
        fragmentScope.installViewModelBinding(InsuranceListViewModel::class, args) {
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                viewModelFactory,
            )[InsuranceListViewModel::class.java]
        }
        block(fragmentScope.closeOnDestroy())
    }

    private fun createModule() = module {
        // Bound to its own class, because no toClass target is given.
        bind<GetInsuranceListInteractor>()
    }

    /**
     * The name includes args.hashCode(), and an already open child with the same name is returned
     * instead of a new one.
     */
    private fun openScope(args: InsuranceListFragmentArgs): Scope =
        parentScope
            .openSubScope("insurance_list${args.hashCode()}")
            .installModules(createModule(), creditModule(), insuranceNavigationModule())
}
