/*
 * Builds the child dependency scope for the full repayment screen from a parent scope, installing
 * activity, credit, repayment, navigation and OTP modules. The date picker listener is bound to
 * the screen's view model, so dialog callbacks reach that view model. The scope is then tied to
 * the fragment, the view model is registered with its parameters, and the caller's block runs on
 * the result.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.presentation.repayment.FullRepaymentDatePickerDialog
import com.zalsavel.feature.credit.presentation.repayment.FullRepaymentFragment
import com.zalsavel.feature.credit.presentation.repayment.FullRepaymentViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class FullRepaymentScope @Inject constructor(private val parentScope: Scope) {

    // The date picker listener is served by the view model of this scope
    private fun bindListeners(scope: Scope): Scope {
        // Modules are added to the scope passed in, which is returned so the call can be chained.
        scope.installModules(
            module {
                // Toothpick's provider looks up the view model when asked, not now, so the view
                // model binding installed later in install is what the listener receives.
                bind<FullRepaymentDatePickerDialog.Listener>()
                    .toProviderInstance(scope.getProvider(FullRepaymentViewModel::class.java, null))
            }
        )
        return scope
    }

    internal fun install(
        fragment: FullRepaymentFragment,
        parameters: FullRepaymentViewModel.Parameters,
        block: FragmentScope.() -> Unit
    ) {
        // FragmentActivityModule gets the fragment's activity via requireActivity, which throws if
        // the fragment is not attached.
        val scope = parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                creditModule(),
                repaymentModule(),
                creditNavigationModule(),
                OtpHandlerModule()
            )
        // Listeners must be bound before asFragmentScope, because later steps use only the
        // fragment scope it returns.
        val fragmentScope = bindListeners(scope).asFragmentScope(fragment)

        val factory = fragmentScope.createViewModelFactory { getInternalViewModel(FullRepaymentViewModel::class) }
        fragmentScope.installViewModelBinding(FullRepaymentViewModel::class, parameters) {
            // The factory is used only when the fragment holds no view model yet; otherwise the
            // kept instance is returned.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(FullRepaymentViewModel::class.java)
        }
        fragmentScope.closeOnDestroy().block()
    }

    companion object {
        private const val SCOPE_NAME = "full_early_repayment"
    }
}
