/*
 * Builds the dependency-injection scope for the close-account success screen as a named child of
 * the injected parent scope. A single installModules call adds both the host activity module and
 * the success navigator binding, and then the scope becomes a fragment scope. The ViewModel is
 * bound through a factory that resolves it from that scope, and ViewModelProvider keeps one
 * instance per fragment. The caller's block runs only after closeOnDestroy.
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
import com.zalsavel.feature.closeaccount.presentation.success.CloseAccountSuccessFragment
import com.zalsavel.feature.closeaccount.presentation.success.CloseAccountSuccessViewModel
import com.zalsavel.feature.closeaccount.presentation.success.LocalCloseAccountSuccessNavigator
import com.zalsavel.feature.closeaccount.presentation.success.LocalCloseAccountSuccessNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val CLOSE_ACCOUNT_SUCCESS_FEATURE_SCOPE_NAME = "close_account_success"

class CloseAccountSuccessScope @Inject constructor(
    private val parentScope: Scope,
) {

    /**
     * This is a getter rather than a stored value, so every access builds a fresh Module.
     */
    private val successModule
        get() = module {
            bind<LocalCloseAccountSuccessNavigator>().toClass<LocalCloseAccountSuccessNavigatorImpl>()
        }

    internal fun install(fragmentAccount: CloseAccountSuccessFragment, block: FragmentScope.() -> Unit) {
        // requireActivity throws if the fragment is not attached, so install must be called once
        // it is. The scope name keeps this child separate from the error screen's child of the
        // same parent.
        parentScope.openSubScope(CLOSE_ACCOUNT_SUCCESS_FEATURE_SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragmentAccount.requireActivity()),
                successModule,
            )
            .asFragmentScope(fragmentAccount)
            .apply {
                val factory = createViewModelFactory {
                    getInternalViewModel(CloseAccountSuccessViewModel::class)
                }
                installViewModelBinding(CloseAccountSuccessViewModel::class, null) {
                    ViewModelProvider(getInternalFragment(), factory)
                        .get(CloseAccountSuccessViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(block)
    }
}
