/*
 * Creates the dependency scope for the repayment result screen. A repayment_result child of the
 * parent scope gets the credit navigation and repayment modules and is bound to the fragment. The
 * result view model is bound with its parameters before the scope reaches block.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.feature.credit.presentation.repayment.RepaymentResultFragment
import com.zalsavel.feature.credit.presentation.repayment.RepaymentResultViewModel
import javax.inject.Inject
import toothpick.Scope

class RepaymentResultScope @Inject constructor(private val parentScope: Scope) {

    internal fun install(
        fragment: RepaymentResultFragment,
        parameters: RepaymentResultViewModel.Parameters,
        block: (FragmentScope) -> Unit
    ) {
        parentScope.openSubScope("repayment_result")
            .installModules(creditNavigationModule(),repaymentModule())
            .asFragmentScope(fragment)
            .run {
                val factory = createViewModelFactory { getInternalViewModel(RepaymentResultViewModel::class) }
                installViewModelBinding(RepaymentResultViewModel::class, parameters) {
                    ViewModelProvider(internalFragment, factory).get(RepaymentResultViewModel::class.java)
                }
            // block gets the scope only after the view model binding is installed.
            block(closeOnDestroy())
        }
    }

    companion object
}
