/*
 * Builds the Toothpick dependency graph for the broker personal-data screen. openScope opens a
 * named child of parentScope and installs this file's module of repository, storage and interactor
 * bindings. install then adds the activity module and BrokerAccountModule, wraps the scope for the
 * fragment and registers the ViewModel binding before handing the scope to the caller's block.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerPersonalDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerProductDataRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountCountryStorageInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository
import com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataViewModel
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalDataRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentPersonalRepository
import com.zalsavel.feature.investment.widget.di.InvestmentApiProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Child scope name; the tariff screen opens its child under a different name, so the two screens
 * keep separate bindings.
 */
private const val SCOPE_NAME = "broker_personal_data_scope"

class BrokerPersonalDataScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun createModule() = module {

        // providesSingleton keeps the first InvestmentApi produced by InvestmentApiProvider and
        // gives that one instance to every consumer in this scope.
        bind<InvestmentApi>().toProvider<InvestmentApiProvider>().providesSingleton()

        bind<BrokerProductRepository>().toClass<BrokerProductDataRepository>()

        bind<BrokerPersonalRepository>().toClass<BrokerPersonalDataRepository>()

        bind<InvestmentPersonalRepository>().toClass<InvestmentPersonalDataRepository>()

        bind<InvestmentClientNotesStorage>().toClass<InvestmentClientNotesInMemoryStorage>()

        // Binding the class to itself lets Toothpick build it through its injectable constructor
        // inside this scope.
        bind<SetBrokerAccountCountryStorageInteractor>()

    }

    private fun openScope(): Scope = parentScope
        .openSubScope(SCOPE_NAME)
        .installModules(createModule())

    internal fun install(fragment: BrokerPersonalDataFragment, block: FragmentScope.() -> Unit) {
        // fragmentScope already carries createModule's bindings, and installModules adds two more
        // modules to that same scope before it is wrapped for the fragment.
        val fragmentScope = openScope()
        val scope = fragmentScope
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                BrokerAccountModule(),
            )
            .asFragmentScope(fragment)
        // The ViewModel binding is installed before block runs, so code in block can resolve
        // BrokerPersonalDataViewModel.
        scope.installViewModelBinding<BrokerPersonalDataViewModel>()
        block(scope.closeOnDestroy())
    }
}
