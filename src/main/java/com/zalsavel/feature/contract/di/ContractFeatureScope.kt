/*
 * Opens a child Toothpick scope of the injected parent scope and installs the contract feature
 * bindings into it. These cover the new-contracts-count interactor, the contract repository backed
 * by in-memory contract and contract-list storages, and ContractApi. The scope is handed to the
 * caller's block as receiver, and the imported close extension is called on it as soon as the
 * block returns. Anything the caller needs from the scope therefore has to be looked up inside the
 * block.
 */
package com.zalsavel.feature.contract.di

import com.zalsavel.feature.contract.data.ContractDataRepository
import com.zalsavel.feature.contract.data.network.ContractApi
import com.zalsavel.feature.contract.domain.ContractRepository
import com.zalsavel.feature.contract.domain.GetNewContractsCountInteractor
import com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListStorage
import com.zalsavel.feature.data.storage.contract.ContractStorage
import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ContractFeatureScope @Inject constructor(private val parentScope: Scope) {

    fun install(block: Scope.() -> Unit) {
        // The sub-scope name is the fixed "contract_feature", so every install call opens a child
        // of parentScope under that same name.
        val onAuthenticatedScope: Scope =
            parentScope
                .openSubScope("contract_feature")
                .installModules(
                    createModule()
                )

        block(
            onAuthenticatedScope
        )

        // Runs only after block has returned, so the scope is available for the whole block.
        onAuthenticatedScope.close()
    }

    private fun createModule(): Module {
        val contractFeatureBindings: Module.() -> Unit = {

            // interactors
            bind<GetNewContractsCountInteractor>()

            // repositories
            bind<ContractRepository>().toClass(ContractDataRepository::class)

            // in-memory storages
            bind<ContractStorage>().toClass(ContractInMemoryStorage::class)
            bind<ContractListStorage>().toClass(ContractListInMemoryStorage::class)

            // network providers
            bind<ContractApi>().toProvider(ContractApiProvider::class).providesSingleton()

        }
        return module(contractFeatureBindings)
    }
}
