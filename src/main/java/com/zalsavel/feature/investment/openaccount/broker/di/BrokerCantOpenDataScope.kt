/*
 * Builds the dependency scope for the screen shown when a broker account cannot be opened. install
 * opens a named child of the parent scope and adds activity and broker account modules. It wraps
 * the result as a FragmentScope, registers a ViewModel binding, ties closing to the fragment's
 * destruction and then hands the scope to the caller's block.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount.BrokerCantOpenFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount.BrokerCantOpenViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope

/**
 * Because the name is fixed, opening again from the same parent returns the existing child instead
 * of a second one.
 */
private const val BROKER_CANT_OPEN_SCOPE = "broker_cant_open_scope"

/**
 * Broker cant open account scope
 * */
class BrokerCantOpenDataScope @Inject constructor(val parentScope: Scope) {

    private fun openCantOpenSubScope(): Scope = parentScope.openSubScope(BROKER_CANT_OPEN_SCOPE)

    internal fun install(fragment: BrokerCantOpenFragment, block: FragmentScope.() -> Unit) {
        openCantOpenSubScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()), BrokerAccountModule())
            .asFragmentScope(fragment)
            .also { scope ->
                val factory = scope.createViewModelFactory {
                    getInternalViewModel(BrokerCantOpenViewModel::class)
                }

                // The binding resolves through ViewModelProvider on the fragment, so lookups reuse
                // the retained ViewModel. The factory above runs only when no instance exists yet.
                scope.installViewModelBinding(BrokerCantOpenViewModel::class, null) {
                    ViewModelProvider(scope.getInternalFragment(), factory).get(BrokerCantOpenViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .let(block)
    }
}
