/*
 * Builds the dependency scope for the insurance renewal screen. Unlike the result screen, its
 * child scope also gets credit bindings plus the interactor and analytics bindings from
 * InsuranceRenewBindings, alongside navigation. Activity bindings, fragment scope conversion and a
 * view model binding follow, and the caller's block runs on the finished scope.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.presentation.insurance.renew.InsuranceRenewFragment
import com.zalsavel.feature.credit.presentation.insurance.renew.InsuranceRenewFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.renew.InsuranceRenewViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.module

class InsuranceRenewScope @Inject constructor(
    private val parentScope: Scope,
) {
    /**
     * Wraps the InsuranceRenewBindings function in a Toothpick module, and a new module is built
     * on each call.
     */
    private fun createBindingModule(): Module = module(InsuranceRenewBindings)

    private fun openScope(
        args: InsuranceRenewFragmentArgs,
    ): Scope = parentScope
        .openSubScope("insurance_renew${args.hashCode()}")
        .installModules(creditModule(), createBindingModule(), insuranceNavigationModule())

    internal fun install(
        fragment: InsuranceRenewFragment,
        args: InsuranceRenewFragmentArgs,
        block: Scope.() -> Unit,
    ) {
        openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .run {
                // The view model is created from the scope and kept in the fragment's ViewModelProvider
                val factory: ViewModelProvider.Factory = createViewModelFactory { getInternalViewModel(InsuranceRenewViewModel::class) }
                // The args go with the binding. The lambda defers creation to the fragment's
                // ViewModelProvider, so an instance kept in the fragment's store is reused instead
                // of rebuilt.
                installViewModelBinding(InsuranceRenewViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory).get(InsuranceRenewViewModel::class.java)
                }
                // Called only after all modules and the view model binding are in place, so the
                // block can resolve them.
                block(closeOnDestroy())
            }
    }
}
