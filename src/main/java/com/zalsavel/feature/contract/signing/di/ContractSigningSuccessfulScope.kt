/*
 * Builds and wires the Toothpick child scope for the contract signing success fragment. install
 * opens a child of parentScope from the fragment args, installs the feature bindings and the
 * activity module, then turns it into a FragmentScope. That scope gets a ViewModel factory and a
 * ViewModel binding tied to the args. Finally, the caller's block runs with that scope as
 * receiver.
 */
package com.zalsavel.feature.contract.signing.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.contract.signing.data.ContractSigningSuccessfulDataRepository
import com.zalsavel.feature.contract.signing.data.network.ContractSigningSuccessfulApi
import com.zalsavel.feature.contract.signing.domain.ContractSigningSuccessfulRepository
import com.zalsavel.feature.contract.signing.domain.GetContractInteractor
import com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulFragment
import com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulFragmentArgs
import com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulViewModel
import com.zalsavel.feature.contract.signing.presentation.LocalContractSigningSuccessfulNavigator
import com.zalsavel.feature.contract.signing.presentation.LocalContractSigningSuccessfulNavigatorImpl
import com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage
import com.zalsavel.feature.data.storage.contract.ContractStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ContractSigningSuccessfulScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * A new module is created on each call, so every opened scope gets its own set of bindings.
     */
    private fun createModule() = module {
        bind<LocalContractSigningSuccessfulNavigator>().toClass<LocalContractSigningSuccessfulNavigatorImpl>()
        // With no target, Toothpick injects the interactor as its own class through its @Inject
        // constructor.
        bind<GetContractInteractor>()

        bind<ContractSigningSuccessfulRepository>().toClass<ContractSigningSuccessfulDataRepository>()
        // Only the API is scoped as a singleton; the other bindings here are not.
        bind<ContractSigningSuccessfulApi>().toProvider<ContractSigningSuccessfulApiProvider>().providesSingleton()
        bind<ContractStorage>().toClass<ContractInMemoryStorage>()
    }

    /**
     * The name carries args.hashCode(), so args with different hashes get separate child scopes;
     * Toothpick's openSubScope returns the existing child if that name is already open.
     */
    private fun ContractSigningSuccessfulFragmentArgs.openScope() =
        parentScope.openSubScope(
            "contract signing successful_${this.hashCode()}"
        ).installModules(createModule())

    internal fun install(
        fragment: ContractSigningSuccessfulFragment,
        args: ContractSigningSuccessfulFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so install
        // must run after attachment.
        args.openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the ViewModel from this scope only when ViewModelProvider
                // asks it to create one.
                val factory = createViewModelFactory {
                    getInternalViewModel(ContractSigningSuccessfulViewModel::class)
                }
                // ViewModelProvider.get returns the instance already held by the owner's store and
                // calls the factory only when none exists.
                installViewModelBinding(ContractSigningSuccessfulViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory).get(ContractSigningSuccessfulViewModel::class.java)
                }
            }.closeOnDestroy()
            .apply(block)
    }
}
