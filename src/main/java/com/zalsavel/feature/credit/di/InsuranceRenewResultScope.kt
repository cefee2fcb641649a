/*
 * Builds the dependency scope for the insurance renewal result screen and hands it to the caller.
 * A child scope keyed by the arguments' hash is opened under the injected parent and given
 * navigation and activity bindings. It is then turned into a fragment scope and given a view model
 * binding before the caller's block runs on it.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.presentation.insurance.result.InsuranceRenewResultFragment
import com.zalsavel.feature.credit.presentation.insurance.result.InsuranceRenewResultFragmentArgs
import com.zalsavel.feature.credit.presentation.insurance.result.InsuranceRenewResultViewModel
import javax.inject.Inject
import toothpick.Scope

class InsuranceRenewResultScope @Inject constructor(
    private val parentScope: Scope,
) {
    private fun openScope(
        args: InsuranceRenewResultFragmentArgs,
    ): Scope = parentScope
        .openSubScope("insurance_renew_result${args.hashCode()}")
        .installModules(insuranceNavigationModule())

    internal fun install(
        fragment: InsuranceRenewResultFragment,
        args: InsuranceRenewResultFragmentArgs,
        block: Scope.() -> Unit,
    ) {
        // requireActivity() throws if the fragment is not attached, so install must be called once
        // the fragment has an activity.
        openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .run {
                // The view model is created from the scope and kept in the fragment's ViewModelProvider
                val factory: ViewModelProvider.Factory = createViewModelFactory { getInternalViewModel(InsuranceRenewResultViewModel::class) }
                installViewModelBinding(InsuranceRenewResultViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory).get(InsuranceRenewResultViewModel::class.java)
                }
                // Runs last so the block sees every binding above, and it receives the scope
                // returned by closeOnDestroy().
                block(closeOnDestroy())
            }
    }
}
