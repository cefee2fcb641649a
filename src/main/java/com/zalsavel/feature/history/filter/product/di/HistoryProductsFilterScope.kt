/*
 * Builds the Toothpick scope chain for the product filter bottom sheet. It picks a parent scope
 * based on where the dialog was opened from, then opens a product-specific sub-scope with the
 * group state storage and repository bindings and attaches it to the fragment. It also registers
 * how the ViewModel is obtained, and callers receive the finished scope through the block.
 */
package com.zalsavel.feature.history.filter.product.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope
import com.zalsavel.feature.history.filter.product.data.HistoryProductFilterGroupStateDataRepository
import com.zalsavel.feature.history.filter.product.data.HistoryProductFilterGroupStateInMemoryStorage
import com.zalsavel.feature.history.filter.product.data.HistoryProductFilterGroupStateStorage
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupStateRepository
import com.zalsavel.feature.history.filter.product.presentation.HistoryProductsFilterBottomSheetDialog
import com.zalsavel.feature.history.filter.product.presentation.HistoryProductsFilterBottomSheetDialogArgs
import com.zalsavel.feature.history.filter.product.presentation.HistoryProductsFilterViewModel
import com.zalsavel.feature.history.list.di.HistoryScope
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * DI scope for [HistoryProductsFilterBottomSheetDialog].
 */
class HistoryProductsFilterScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Installs the scope on the fragment.
     *
     * @param fragment fragment to install scope on
     * @param arguments bottom sheet dialog arguments
     * @param block invoked with the installed fragment scope
     */
    fun install(
        fragment: HistoryProductsFilterBottomSheetDialog,
        arguments: HistoryProductsFilterBottomSheetDialogArgs,
        block: FragmentScope.() -> Unit
    ) {
        // When opened from the common filter, the dialog sits under the common filter scope.
        // Otherwise it sits under the history list scope. Both are opened for the same product id.
        val parentScope = if (arguments.isFromCommonFilter) {
            HistoryCommonFilterScope.open(this.parentScope, arguments.productId)
        } else {
            HistoryScope.open(this.parentScope, arguments.productId)
        }

        // Including the product id in the name keeps dialogs for different products in separate
        // sub-scopes.
        val scope = parentScope.openSubScope("history_products_filter_${arguments.productId}")
            .installModules(internalModule())
            .asFragmentScope(fragment)
        // The factory resolves the ViewModel from this scope, so it gets the bindings from
        // internalModule and from the parent scopes.
        val viewModelFactory: ViewModelProvider.Factory = scope.createViewModelFactory {
            getInternalViewModel(HistoryProductsFilterViewModel::class)
        }
        // Going through ViewModelProvider on the fragment returns the instance already held in the
        // fragment's ViewModel store if one exists. Otherwise it creates one with the factory.
        scope.installViewModelBinding(HistoryProductsFilterViewModel::class, arguments) {
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory).get(HistoryProductsFilterViewModel::class.java)
        }
        // block runs last, so everything it resolves sees the modules and the ViewModel binding
        // installed above.
        block(scope.closeOnDestroy())
    }

    /**
     * The repository receives the storage through its injected constructor, so the storage binding
     * has to be reachable from the scope that holds the repository.
     */
    private fun internalModule(): Module = module {
        bind<HistoryProductFilterGroupStateStorage>().toClass<HistoryProductFilterGroupStateInMemoryStorage>()
        bind<HistoryProductFilterGroupStateRepository>().toClass<HistoryProductFilterGroupStateDataRepository>()
    }
}
