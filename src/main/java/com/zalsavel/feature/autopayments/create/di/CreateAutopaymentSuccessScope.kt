/*
 * Builds the scope for the autopayment success screen and binds its ViewModel to the fragment.
 * install opens a named child of parentScope, adds only the activity module, wraps it as a
 * FragmentScope, registers a ViewModel binding resolved through ViewModelProvider, and passes the
 * scope to the caller's block.
 */
package com.zalsavel.feature.autopayments.create.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessFragment
import com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessFragmentArgs
import com.zalsavel.feature.autopayments.success.presentation.CreateAutopaymentSuccessViewModel
import javax.inject.Inject
import toothpick.Scope

class CreateAutopaymentSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * No feature module is installed here, so anything the success ViewModel needs beyond the
     * activity module must come from the parent scopes.
     */
    private fun openScope(): Scope = parentScope.openSubScope(SCOPE_NAME)

    internal fun install(
        fragment: CreateAutopaymentSuccessFragment,
        args: CreateAutopaymentSuccessFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity())
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory is only called when the fragment has no stored
                // CreateAutopaymentSuccessViewModel, so the instance is reused while the
                // fragment's ViewModelStore lives.
                val factory = createViewModelFactory { getInternalViewModel(CreateAutopaymentSuccessViewModel::class) }
                installViewModelBinding(CreateAutopaymentSuccessViewModel::class, args) { ViewModelProvider(getInternalFragment(), factory).get(CreateAutopaymentSuccessViewModel::class.java) }
            }
            .closeOnDestroy()
            .run(block)
    }

    companion object {

        private const val SCOPE_NAME = "create_autopayment_success_scope"
    }
}
