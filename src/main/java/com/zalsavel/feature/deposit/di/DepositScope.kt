/*
 * Builds the dependency scope for a DepositFragment: a named deposit sub-scope carrying the domain
 * bindings, then a per-fragment child with activity, navigation and transaction modules. It
 * registers how DepositViewModel is obtained, ties the scope's life to the fragment, and only then
 * runs the caller's block against it.
 */
package com.zalsavel.feature.deposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.deposit.presentation.DepositFragment
import com.zalsavel.feature.deposit.presentation.DepositFragmentArgs
import com.zalsavel.feature.deposit.presentation.DepositViewModel
import com.zalsavel.feature.transaction.di.TransactionsModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.module

class DepositScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * A getter, so the sub-scope is opened and the domain module installed on every access rather
     * than once.
     */
    private val scope: Scope
        get() = parentScope.openSubScope(DEPOSIT)
            .installModules(module(DepositDomainModule))

    internal fun install(
        fragment: DepositFragment,
        arguments: DepositFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = scope
            .openSubScope(fragment)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                module(DepositNavigationModule),
                TransactionsModule()
            )
            .asFragmentScope(fragment)
        val factory = scope
            .createViewModelFactory { getInternalViewModel(DepositViewModel::class) }

        // The ViewModel comes from ViewModelProvider on the fragment with the scope's factory, so
        // configuration changes reuse the same instance.
        scope.installViewModelBinding(DepositViewModel::class, arguments) {
            ViewModelProvider(scope.getInternalFragment(), factory)
                .get(DepositViewModel::class.java)
        }
        // Closing is tied to the fragment's destruction before the block runs.
        scope
            .closeOnDestroy()
            .block()
    }

    companion object {
        private const val DEPOSIT = "deposit"
    }
}
