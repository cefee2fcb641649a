/*
 * Sets up the dependency scope for the repayment request info screen. It opens a
 * repayment_request_info child of the parent scope with the credit and credit navigation modules
 * and binds it to the fragment. It then installs the view model binding with the given parameters
 * before passing the scope to block.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.feature.credit.presentation.repayment.RepaymentRequestInfoFragment
import com.zalsavel.feature.credit.presentation.repayment.RepaymentRequestInfoViewModel
import javax.inject.Inject
import toothpick.Scope

class RepaymentRequestInfoScope @Inject constructor(private val parentScope: Scope) {

    internal fun install(
        fragment: RepaymentRequestInfoFragment,
        parameters: RepaymentRequestInfoViewModel.Parameters,
        block: (Scope) -> Unit
    ) {
        parentScope.openSubScope("repayment_request_info")
            .installModules(creditModule(), creditNavigationModule())
            .asFragmentScope(fragment)
            .run {
                val factory = createViewModelFactory { getInternalViewModel(RepaymentRequestInfoViewModel::class) }
                installViewModelBinding(RepaymentRequestInfoViewModel::class, parameters) {
                    // The factory is used only when the fragment has no stored instance of this
                    // view model.
                    ViewModelProvider(internalFragment, factory).get(RepaymentRequestInfoViewModel::class.java)
                }
                block(closeOnDestroy())
            }
    }

    companion object
}
