/*
 * Builds a fragment-bound Toothpick child scope for the cancel-repayment-result screen and hands
 * it to a callback. install opens a sub scope named from the args, adds the credit navigation
 * bindings and a FragmentActivityModule for the fragment's activity, then ties the scope to the
 * fragment. It then binds an InsuranceDetailViewModel keyed by the args. closeOnDestroy is applied
 * last, and the scope it returns goes to block.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.presentation.insurance.detail.InsuranceDetailViewModel
import com.zalsavel.feature.credit.presentation.repayment.CancelRepaymentRequestResultFragment
import com.zalsavel.feature.credit.presentation.repayment.CancelRepaymentRequestResultFragmentArgs
import javax.inject.Inject
import toothpick.Scope

class CancelRepaymentRequestResultScope @Inject constructor(
    private val parentScope: Scope,
) {

    private fun openScope(args: CancelRepaymentRequestResultFragmentArgs): Scope {
        // The name carries args.hashCode(), so args with equal hashes map to the same sub scope
        // name and other args usually get their own.
        val scopeName = "cancel_repayment_request_result${args.hashCode()}"
        return parentScope.openSubScope(scopeName)
            .installModules(
                creditNavigationModule(),
            )
    }

    /**
     * requireActivity() is called inside, so the fragment must already be attached to an activity.
     */
    internal fun install(
        fragment: CancelRepaymentRequestResultFragment,
        args: CancelRepaymentRequestResultFragmentArgs,
        block: (Scope) -> Unit
    ) {
        val scope = openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .also { scope ->
                val factory =
                    scope.createViewModelFactory { getInternalViewModel(InsuranceDetailViewModel::class) }
                // The binding does not create the view model directly: it goes through
                // ViewModelProvider on the scope's fragment with the factory above, so the
                // instance comes from that fragment's ViewModelStore.
                scope.installViewModelBinding(InsuranceDetailViewModel::class, args) {
                    ViewModelProvider(
                        scope.getInternalFragment(),
                        factory
                    ).get(InsuranceDetailViewModel::class.java)
                }
            }

        scope.closeOnDestroy()
            .also(block)
    }
}
