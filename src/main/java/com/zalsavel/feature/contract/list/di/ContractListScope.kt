/*
 * Creates the dependency scope for the contract list screen. A child of the injected parent scope
 * named contract_list gets bindings that connect the screen's navigator, interactor, repository,
 * in-memory storages and network API to their implementations. install opens that scope, adds a
 * module built from the fragment's activity, turns it into a fragment scope and binds
 * ContractListViewModel. Only after all of that does it hand the scope returned by closeOnDestroy
 * to the caller's block, so injection inside the block sees every binding.
 */
package com.zalsavel.feature.contract.list.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.contract.data.ContractDataRepository
import com.zalsavel.feature.contract.data.network.ContractApi
import com.zalsavel.feature.contract.di.ContractApiProvider
import com.zalsavel.feature.contract.domain.ContractRepository
import com.zalsavel.feature.contract.list.domain.ContractsInteractor
import com.zalsavel.feature.contract.list.presentation.ContractListFragment
import com.zalsavel.feature.contract.list.presentation.ContractListViewModel
import com.zalsavel.feature.contract.list.presentation.LocalContractListNavigator
import com.zalsavel.feature.contract.list.presentation.LocalContractListNavigatorImpl
import com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListStorage
import com.zalsavel.feature.data.storage.contract.ContractStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ContractListScope @Inject constructor(
    val parentScope: Scope
) {

    private fun contractListModule() = module {
        bind<LocalContractListNavigator>()
            .toClass<LocalContractListNavigatorImpl>()

        // Bound without a target, so the interactor itself is built through its @Inject
        // constructor and receives the ContractRepository bound below.
        bind<ContractsInteractor>()

        bind<ContractRepository>()
            .toClass<ContractDataRepository>()

        bind<ContractStorage>()
            .toClass<ContractInMemoryStorage>()

        bind<ContractListStorage>()
            .toClass<ContractListInMemoryStorage>()

        // Unlike the other bindings, the API from ContractApiProvider is marked as a singleton, so
        // one instance is reused inside this scope.
        bind<ContractApi>()
            .toProvider<ContractApiProvider>()
            .providesSingleton()
    }

    private fun openScope(): Scope = parentScope.openSubScope("contract_list")
        .installModules(contractListModule())

    internal fun install(fragment: ContractListFragment, block: FragmentScope.() -> Unit) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
            .apply {
                installViewModelBinding<ContractListViewModel>()

                block(closeOnDestroy())
            }
    }
}
