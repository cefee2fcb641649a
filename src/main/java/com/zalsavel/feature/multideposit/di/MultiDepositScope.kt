/*
 * Builds the Toothpick scope for the multi-deposit fragment. install opens a child scope named
 * "multi_deposit" under the injected parent with the data bindings. It then installs the activity,
 * navigator and transactions modules into that same scope and wraps it as a fragment scope. Next
 * it registers the view model binding, and only then passes the scope to the caller's block, so
 * the block sees every binding.
 */
package com.zalsavel.feature.multideposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.multideposit.data.MultiDepositDataRepository
import com.zalsavel.feature.multideposit.data.network.MultiDepositApi
import com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor
import com.zalsavel.feature.multideposit.domain.FetchMultiDepositTransactionsInteractor
import com.zalsavel.feature.multideposit.domain.MultiDepositRepository
import com.zalsavel.feature.multideposit.presentation.LocalMultiDepositNavigator
import com.zalsavel.feature.multideposit.presentation.LocalMultiDepositNavigatorImpl
import com.zalsavel.feature.multideposit.presentation.MultiDepositFragment
import com.zalsavel.feature.multideposit.presentation.MultiDepositFragmentArgs
import com.zalsavel.feature.multideposit.presentation.MultiDepositViewModel
import com.zalsavel.feature.transaction.di.TransactionsModule
import com.zalsavel.feature.transaction.domain.TransactionsSource
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class MultiDepositScope @Inject constructor(private val parentScope: Scope) {

    private fun dataModule(): Module {
        return module {
            bind<FetchMultiDepositInteractor>()
            // Shared transaction code that asks for a TransactionsSource receives this feature's
            // transactions interactor.
            bind<TransactionsSource>().toClass<FetchMultiDepositTransactionsInteractor>()
            bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>()
            bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()
            bind<MultiDepositRepository>().toClass<MultiDepositDataRepository>()
            // Only the API is marked as a singleton here; the other bindings create an instance
            // per injection unless their classes declare a scope.
            bind<MultiDepositApi>().toProvider<MultiDepositApiProvider>().providesSingleton()
        }
    }

    private fun navigatorModule(): Module {
        return module {
            bind<LocalMultiDepositNavigator>().toClass<LocalMultiDepositNavigatorImpl>()
        }
    }

    private fun openScope(): Scope {
        // Toothpick returns the existing child with this name when one is already open, rather
        // than creating a second one.
        return parentScope.openSubScope("multi_deposit").installModules(dataModule())
    }

    internal fun install(
        fragment: MultiDepositFragment,
        arguments: MultiDepositFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so install must run only after
        // attachment.
        val fragmentScope = openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            navigatorModule(),
            TransactionsModule(),
        ).asFragmentScope(fragment)

        // Binds the view model so it is created through the fragment's ViewModelProvider
        val factory = fragmentScope.createViewModelFactory {
            // The factory resolves the view model from this scope, so its constructor dependencies
            // come from the modules installed above.
            getInternalViewModel(MultiDepositViewModel::class)
        }
        // Routing injection through ViewModelProvider with the fragment as owner makes repeated
        // lookups return the same stored view model instead of a fresh one.
        fragmentScope.installViewModelBinding(MultiDepositViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(MultiDepositViewModel::class.java)
        }
        // closeOnDestroy ties the scope's lifetime to the fragment. The block runs last, after the
        // view model binding exists.
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * The companion declares no members; its presence lets extension functions be called on the
     * class name.
     */
    companion object
}
