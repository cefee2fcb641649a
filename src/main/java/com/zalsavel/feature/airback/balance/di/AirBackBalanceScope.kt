/*
 * Creates the injection scope for the balance fragment: a named child of the parent scope receives
 * the balance module and view model wiring, and only then reaches the caller's block.
 */
package com.zalsavel.feature.airback.balance.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.airback.balance.domain.FetchAirbackBalanceInteractor
import com.zalsavel.feature.airback.balance.presentation.AirBackBalanceFragment
import com.zalsavel.feature.airback.balance.presentation.AirBackBalanceViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val AIRBACK_BALANCE_SCOPE = "airback_balance_scope"

class AirBackBalanceScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun balanceModule() = module {
        // Binds the interactor to its own class, so the scope builds it on request.
        bind<FetchAirbackBalanceInteractor>()
    }

    internal fun install(fragment: AirBackBalanceFragment, block: FragmentScope.() -> Unit) {
        val scope = parentScope
            .openSubScope(AIRBACK_BALANCE_SCOPE)
            .installModules(balanceModule())
            .asFragmentScope(fragment)
        val factory = scope.createViewModelFactory {
            getInternalViewModel(AirBackBalanceViewModel::class)
        }
        scope.installViewModelBinding(AirBackBalanceViewModel::class, null) {
            // Lookups go through ViewModelProvider with the fragment as owner, so they return the
            // instance held in the fragment's store rather than a new one.
            ViewModelProvider(scope.getInternalFragment(), factory)[AirBackBalanceViewModel::class.java]
        }
        // The block runs last so that anything it injects sees every binding above.
        block(scope.closeOnDestroy())
    }
}
