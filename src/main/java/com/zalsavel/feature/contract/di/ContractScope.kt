/*
 * Builds a Toothpick scope per contract for ContractFragment. It is a child of the injected parent
 * scope, named after the contract id. The scope holds the contract interactors, a local navigator,
 * the repository, in-memory storages and the network API. install adds the fragment's activity
 * module and the OTP handler module, turns the scope into a FragmentScope and registers how
 * ContractViewModel is obtained. It then ties the scope's closing to the fragment's destruction
 * and finally runs the caller's block with the scope as receiver.
 */
package com.zalsavel.feature.contract.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.contract.data.ContractDataRepository
import com.zalsavel.feature.contract.data.network.ContractApi
import com.zalsavel.feature.contract.domain.ContractRepository
import com.zalsavel.feature.contract.domain.FetchContractInteractor
import com.zalsavel.feature.contract.domain.GetContractLiveInteractor
import com.zalsavel.feature.contract.domain.RejectContractInteractor
import com.zalsavel.feature.contract.domain.SignContractInteractor
import com.zalsavel.feature.contract.presentation.ContractFragment
import com.zalsavel.feature.contract.presentation.ContractFragmentArgs
import com.zalsavel.feature.contract.presentation.ContractViewModel
import com.zalsavel.feature.contract.presentation.LocalContractNavigator
import com.zalsavel.feature.contract.presentation.LocalContractNavigatorImpl
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractListStorage
import com.zalsavel.feature.data.storage.contract.ContractStorage

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ContractScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The id goes into the sub-scope name: contractId "42" opens "contract_42". Fragments with the
     * same id reach the same child, while different ids get separate scopes with their own
     * repository and storage instances.
     */
    private fun openContractScope(contractId: String): Scope =
        parentScope
            .openSubScope("contract_${contractId}")
            .installModules(contractModule())

    /**
     * Repository, storages and API are bound here as well as in ContractFeatureScope, so this
     * scope resolves them from its own module.
     */
    private fun contractModule(): Module = module {

        // navigators
        bind<LocalContractNavigator>().toClass(LocalContractNavigatorImpl::class)

        // interactors
        bind<FetchContractInteractor>()
        bind<GetContractLiveInteractor>()
        bind<SignContractInteractor>()
        bind<RejectContractInteractor>()

        // repositories
        bind<ContractRepository>().toClass(ContractDataRepository::class)

        // in-memory storages
        bind<ContractStorage>().toClass(ContractInMemoryStorage::class)
        bind<ContractListStorage>().toClass(ContractListInMemoryStorage::class)

        // network providers
        bind<ContractApi>().toProvider(ContractApiProvider::class).providesSingleton()
    }

    /**
     * block runs last, after the ViewModel binding and closeOnDestroy are set up, so it can
     * already look up ContractViewModel.
     */
    internal fun install(
        fragment: ContractFragment,
        args: ContractFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity module and the OTP handler module are installed on the per-contract scope
        // itself, next to the contract module.
        openContractScope(args.contractId)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory gets a lambda calling getInternalViewModel on this scope.
                // ViewModelProvider only uses a factory when the owner has no stored
                // ContractViewModel yet.
                val factory: ViewModelProvider.Factory =
                    createViewModelFactory { getInternalViewModel(ContractViewModel::class) }

                // The binding is keyed by ContractViewModel and also receives args.
                installViewModelBinding(ContractViewModel::class, args) {
                    // Uses the fragment from getInternalFragment as owner, so repeated lookups
                    // return the ViewModel already stored for that fragment instead of creating
                    // another.
                    ViewModelProvider(
                        getInternalFragment(),
                        factory
                    )[ContractViewModel::class.java]
                }

            }
            .closeOnDestroy()
            .apply(block)
    }
}
