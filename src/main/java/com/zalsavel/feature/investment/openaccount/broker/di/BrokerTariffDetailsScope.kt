/*
 * Builds the dependency scope for the broker tariff details screen. A child of the injected parent
 * scope is opened under a fixed name and given the terms interactor and repository binding.
 * install then adds activity and broker-account modules, turns the scope into a fragment scope,
 * binds the view model with the navigation args and passes the result to block.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerTermsDataRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductTermsByIdInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTermsRepository
import com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails.BrokerTariffDetailsFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails.BrokerTariffDetailsFragmentArgs
import com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails.BrokerTariffDetailsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BrokerTariffDetailsScope @Inject constructor(val parentScope: Scope) {

    private fun brokerTariffDetails() = module {
        bind<GetBrokerProductTermsByIdInteractor>()
        // Requests for the BrokerTermsRepository interface are served by
        // BrokerTermsDataRepository.
        bind<BrokerTermsRepository>().toClass<BrokerTermsDataRepository>()
    }

    private fun openScope(): Scope {
        // Toothpick's openSubScope returns the existing child when one with this name is already
        // open, so the module is installed on that same scope.
        return parentScope
            .openSubScope("broker_tariff_details_data_scope")
            .installModules(brokerTariffDetails())
    }

    internal fun install(
        fragment: BrokerTariffDetailsFragment,
        args: BrokerTariffDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        block(openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                BrokerAccountModule(),
            )
            .asFragmentScope(fragment)
            .also { it.installViewModelBinding<BrokerTariffDetailsViewModel>(args) }
            .closeOnDestroy())
    }
}
