/*
 * Builds the dependency scope for the restructuring confirmation screen as a child of an injected
 * parent scope. install opens the sub-scope with this screen's own bindings and adds activity,
 * data and OTP modules. It then ties the scope to the fragment and registers a view model factory
 * and a view model binding that receives the fragment arguments. Finally it hands the resulting
 * fragment scope to the caller's block.
 */
package com.zalsavel.feature.offers.restructuring.confirm.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.offers.restructuring.confirm.domain.RestructuringSignInteractor
import com.zalsavel.feature.offers.restructuring.confirm.presentation.LocalRestructuringConfirmNavigator
import com.zalsavel.feature.offers.restructuring.confirm.presentation.LocalRestructuringConfirmNavigatorImpl
import com.zalsavel.feature.offers.restructuring.confirm.presentation.RestructuringConfirmFragment
import com.zalsavel.feature.offers.restructuring.confirm.presentation.RestructuringConfirmFragmentArgs
import com.zalsavel.feature.offers.restructuring.confirm.presentation.RestructuringConfirmViewModel
import com.zalsavel.feature.offers.restructuring.details.di.RestructuringDataModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class RestructuringConfirmScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Named child scope that at first holds only this screen's module; install layers more modules
     * onto it.
     */
    private fun openScope(): Scope = parentScope
        .openSubScope(RESTRUCTURING_CONFIRM_SCOPE)
        .installModules(restructuringModule())

    private fun restructuringModule() = module {
        // The interactor is bound to itself, so it is built through its own injectable
        // constructor, while the navigator interface resolves to its implementation class.
        bind<RestructuringSignInteractor>()
        bind<LocalRestructuringConfirmNavigator>().toClass<LocalRestructuringConfirmNavigatorImpl>()
    }

    internal fun install(
        fragment: RestructuringConfirmFragment,
        args: RestructuringConfirmFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            RestructuringDataModule(),
            OtpHandlerModule(),
        ).asFragmentScope(fragment).run {
            // The factory resolves the view model from this scope, so its dependencies come from
            // the modules installed above.
            val viewModelFactory = createViewModelFactory {
                getInternalViewModel(RestructuringConfirmViewModel::class)
            }

            // ViewModelProvider keeps one instance per fragment across configuration changes and
            // calls the factory only when none exists yet.
            installViewModelBinding(RestructuringConfirmViewModel::class, args) {
                ViewModelProvider(
                    getInternalFragment(),
                    viewModelFactory
                )[RestructuringConfirmViewModel::class.java]
            }

            // The caller's block runs on the scope returned by closeOnDestroy, not on the scope
            // built above.
            block(closeOnDestroy())
        }
    }

    private companion object {
        private const val RESTRUCTURING_CONFIRM_SCOPE = "restructuring_confirm_scope"
    }
}
