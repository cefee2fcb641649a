/*
 * Builds the dependency scope for closing a current account, keyed by bank product id. It follows
 * the same sequence as the accumulation scope: a named child of the parent scope, the shared
 * close-account and OTP-handler modules, the host activity, and a local binding for the accounts
 * interactor. The view model is resolved from this scope and kept by the fragment's
 * ViewModelProvider. The caller's block runs after everything is installed.
 */
package com.zalsavel.feature.closeaccount.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.closeaccount.domain.FetchAccountsInteractor
import com.zalsavel.feature.closeaccount.presentation.CloseAccountFragment
import com.zalsavel.feature.closeaccount.presentation.account.CloseCurrentAccountViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CloseCurrentAccountScope @Inject constructor(private val parentScope: Scope) {

    private fun createModule(): Module = module {
        // Binds the interactor to its own class, since no implementation is given.
        bind<FetchAccountsInteractor>()
    }

    internal fun install(
        fragment: CloseAccountFragment,
        bankProductId: String,
        block: FragmentScope.() -> Unit
    ) {
        // Unlike the accumulation scope, the raw id string is passed in rather than navigation
        // args.
        parentScope
            .openSubScope("close_current_account_scope$bankProductId")
            .installModules(
                closeAccountOtpHandlerModule(),
                closeAccountModule(),
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The view model is created through the fragment's ViewModelProvider
                // with a factory that resolves it from this scope.
                val factory = createViewModelFactory {
                    getInternalViewModel(CloseCurrentAccountViewModel::class)
                }
                installViewModelBinding(CloseCurrentAccountViewModel::class, bankProductId) {
                    // The provider caches the instance per fragment, so the factory is only used
                    // on first access.
                    ViewModelProvider(getInternalFragment(), factory)
                        .get(CloseCurrentAccountViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .block()
    }
}
