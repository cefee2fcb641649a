/*
 * Builds the dependency-injection scope for the close-account error screen. It opens a named child
 * of the injected parent scope, adds the error navigator binding, then adds the host activity
 * module and turns the result into a fragment scope. The fragment's ViewModel is bound through a
 * factory that resolves it from that scope. The caller's block runs last, after closeOnDestroy has
 * been applied.
 */
package com.zalsavel.feature.closeaccount.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.closeaccount.presentation.error.CloseAccountErrorFragment
import com.zalsavel.feature.closeaccount.presentation.error.CloseAccountErrorViewModel
import com.zalsavel.feature.closeaccount.presentation.error.LocalCloseAccountErrorNavigator
import com.zalsavel.feature.closeaccount.presentation.error.LocalCloseAccountErrorNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CloseAccountErrorScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Builds a new Module on each call, so every opened sub-scope gets its own binding list.
     */
    private fun errorModule(): Module {
        return module {
            bind<LocalCloseAccountErrorNavigator>().toClass<LocalCloseAccountErrorNavigatorImpl>()
        }
    }

    /**
     * Toothpick returns the existing child if one with this name is already open under the parent;
     * otherwise it opens a new one.
     */
    private fun openErrorSubScope(): Scope {
        return parentScope
            .openSubScope(CLOSE_ACCOUNT_ERROR_FEATURE_SCOPE_NAME)
            .installModules(errorModule())
    }

    /**
     * Must run after the fragment is attached, because requireActivity throws
     * IllegalStateException otherwise.
     */
    internal fun install(fragmentAccount: CloseAccountErrorFragment, block: FragmentScope.() -> Unit) {
        openErrorSubScope()
            .installModules(FragmentActivityModule(fragmentAccount.requireActivity()))
            .asFragmentScope(fragmentAccount)
            .apply {
                val factory = createViewModelFactory {
                    getInternalViewModel(CloseAccountErrorViewModel::class)
                }
                installViewModelBinding(CloseAccountErrorViewModel::class, null) {
                    // ViewModelProvider calls the factory only when the fragment's ViewModelStore
                    // has no instance yet; later lookups return the stored one.
                    ViewModelProvider(getInternalFragment(), factory)
                        .get(CloseAccountErrorViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(block)
    }

    private companion object {

        const val CLOSE_ACCOUNT_ERROR_FEATURE_SCOPE_NAME = "close_account_error"
    }
}
