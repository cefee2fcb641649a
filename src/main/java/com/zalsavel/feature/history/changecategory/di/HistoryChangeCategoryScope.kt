/*
 * Builds the Toothpick scope chain for the change-category fragment and installs its view model.
 * It opens a history scope keyed by the root single product id, then opens a named sub-scope that
 * binds in-memory operation storage and the local history navigator. Activity, history,
 * card-transaction and analytics modules go on top of that sub-scope. The result is wrapped as a
 * fragment scope, from which a view model factory and a binding for HistoryChangeCategoryViewModel
 * are made. Last, the caller's block runs on the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.history.changecategory.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.transactions.list.di.CardTransactionsModule
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.LocalHistoryNavigatorImpl
import com.zalsavel.feature.history.changecategory.presentation.HistoryChangeCategoryFragment
import com.zalsavel.feature.history.changecategory.presentation.HistoryChangeCategoryFragmentArgs
import com.zalsavel.feature.history.changecategory.presentation.HistoryChangeCategoryViewModel
import com.zalsavel.feature.history.list.di.HistoryAnalyticsModule
import com.zalsavel.feature.history.list.di.HistoryModule
import com.zalsavel.feature.history.list.di.HistoryScope
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class HistoryChangeCategoryScope @Inject constructor(
    val parentScope: Scope
) {

    fun install(
        fragment: HistoryChangeCategoryFragment,
        args: HistoryChangeCategoryFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Fragment-level modules are added to the sub-scope from openScope, so they sit beside its
        // storage and navigator bindings.
        val scope = openScope(args)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                HistoryModule(),
                CardTransactionsModule(),
                HistoryAnalyticsModule()
            )

        val fragmentScope = scope.asFragmentScope(fragment)
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(HistoryChangeCategoryViewModel::class)
        }
        // The binding goes through ViewModelProvider keyed on the fragment, so repeated requests
        // for the same fragment return the stored instance instead of building a new one.
        fragmentScope.installViewModelBinding(HistoryChangeCategoryViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(HistoryChangeCategoryViewModel::class.java)
        }

        // The block runs only after both the factory and the view model binding exist, so it can
        // resolve the view model.
        block(fragmentScope.closeOnDestroy())
    }

    private fun openScope(args: HistoryChangeCategoryFragmentArgs): Scope {
        val rootSingleProductId = args.rootSingleProductId
        val internalScopeName = "history_change_category"

        // The history scope is chosen by rootSingleProductId, and the fixed name nests this
        // screen's bindings under it.
        return HistoryScope.open(parentScope, rootSingleProductId)
            .openSubScope(internalScopeName)
            .installModules(historyChangeCategoryModule())
    }

    /**
     * Inside this sub-scope, requests for ProductOperationsStorage and LocalHistoryNavigator
     * resolve to the concrete classes bound here.
     */
    private fun historyChangeCategoryModule(): Module = module {
        bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>()
        bind<LocalHistoryNavigator>().toClass<LocalHistoryNavigatorImpl>()
    }

}
