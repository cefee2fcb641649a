/*
 * Builds the dependency scope for the broker success screen: a named child of the injected parent
 * scope carrying the analytics sender, extended with activity and broker-account modules, wrapped
 * as a fragment scope with a view model binding, and passed to a caller block.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.broker.presentation.success.BrokerSuccessFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.success.BrokerSuccessViewModel
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BrokerSuccessScope @Inject constructor(val parentScope: Scope) {

    /**
     * A binding with no target lets Toothpick build InvestmentsAnalyticsSender itself from its own
     * class.
     */
    private fun brokerSuccessModule() = module {
        bind<InvestmentsAnalyticsSender>()
    }

    private fun openScope(): Scope {
        return parentScope
            .openSubScope("broker_success_scope")
            .installModules(brokerSuccessModule())
    }

    internal fun install(
        fragment: BrokerSuccessFragment,
        block: FragmentScope.() -> Unit
    ) {
        // The view model binding is installed before block runs, so the block receives a scope
        // that already has it.
        block(openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                BrokerAccountModule(),
            )
            .asFragmentScope(fragment)
            .also { it.installViewModelBinding<BrokerSuccessViewModel>() }
            .closeOnDestroy())
    }
}
