/*
 * Builds the dependency-injection scope for the metal account rename screen. It follows the same
 * steps as MetalOperationsScope but with a smaller set of bindings. openScope() opens a
 * "metal_rename" child of parentScope holding the account interactors, repository, API and
 * storage. install() adds the activity module, wraps the scope for the fragment and registers
 * MetalRenameViewModel with bankProductId. It then runs the caller's block on the finished scope.
 */
package com.zalsavel.feature.metalaccount.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.metalaccount.data.MetalAccountDataRepository
import com.zalsavel.feature.metalaccount.data.network.MetalAccountApi
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor
import com.zalsavel.feature.metalaccount.domain.MetalAccountRepository
import com.zalsavel.feature.metalaccount.domain.RenameMetalAccountInteractor
import com.zalsavel.feature.metalaccount.presentation.rename.MetalRenameFragment
import com.zalsavel.feature.metalaccount.presentation.rename.MetalRenameViewModel
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class MetalRenameScope @Inject constructor(val parentScope: Scope) {

    companion object

    internal fun install(
        fragment: MetalRenameFragment,
        bankProductId: String,
        block: FragmentScope.() -> Unit
    ) {
        // Only FragmentActivityModule is added here. The OTP-handler and products-invalidator
        // modules from the operations scope are not installed in this one.
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity())
            )
            .asFragmentScope(fragment)
            .run {
                createViewModelFactory { getInternalViewModel<MetalRenameViewModel>() }
                    .let { factory ->
                        installViewModelBinding(MetalRenameViewModel::class, bankProductId) {
                            // Returns the fragment's stored MetalRenameViewModel when one exists,
                            // so the factory above runs only on first creation.
                            ViewModelProvider(getInternalFragment(), factory)
                                .get(MetalRenameViewModel::class.java)
                        }
                    }
                // block runs after the ViewModel binding is installed, and its receiver is the
                // same scope that closeOnDestroy returns.
                closeOnDestroy()
                    .apply(block)
            }
    }

    private fun openScope(): Scope {
        return parentScope
            .openSubScope("metal_rename")
            .installModules(
                module {
                    bind<GetMetalAccountLiveInteractor>()
                    bind<RenameMetalAccountInteractor>()
                    bind<MetalAccountRepository>()
                        .toClass<MetalAccountDataRepository>()
                    // MetalAccountApiProvider is asked once, and its API instance is shared for
                    // the life of this sub-scope.
                    bind<MetalAccountApi>()
                        .toProvider<MetalAccountApiProvider>()
                        .providesSingleton()
                    bind<MetalAccountsStorage>()
                        .toClass<MetalAccountsInMemoryStorage>()
                }
            )
    }
}
