/*
 * Builds the Toothpick scope for the transaction-type filter dialog. It opens the history scope
 * for the product, adds a child scope keyed by the product id and installs an activity module. It
 * then binds the filter view model so that it is created through a ViewModelProvider on the
 * fragment. The caller's block runs inside that scope, which closes when the fragment is
 * destroyed.
 */
package com.zalsavel.feature.history.filter.type.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.history.filter.type.presentation.HistoryTypeFilterBottomSheetDialog
import com.zalsavel.feature.history.filter.type.presentation.HistoryTypeFilterBottomSheetDialogArgs
import com.zalsavel.feature.history.filter.type.presentation.HistoryTypeFilterViewModel
import com.zalsavel.feature.history.list.di.HistoryScope
import toothpick.Scope
import javax.inject.Inject

class HistoryTypeFilterScope @Inject constructor(
    private val parentScope: Scope,
) {

    fun install(
        fragment: HistoryTypeFilterBottomSheetDialog,
        arguments: HistoryTypeFilterBottomSheetDialogArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The sub-scope name appends the product id, so each product gets its own filter scope; a
        // null product id gives the suffix "null" through Kotlin string concatenation.
        val scope = HistoryScope.open(parentScope, arguments.productId)
            .openSubScope(TYPE_FILTER_SCOPE_ID + arguments.productId)
            .installModules(
                FragmentActivityModule(fragment.requireActivity())
            )
            .asFragmentScope(fragment)

        val factory = createViewModelFactory(scope) {
            getInternalViewModel(HistoryTypeFilterViewModel::class)
        }

        scope.installViewModelBinding(
            viewModelClass = HistoryTypeFilterViewModel::class,
            instance = arguments,
        ) {
            // Getting the instance from ViewModelProvider on the fragment keeps one view model in
            // the fragment's store across configuration changes, rather than a new object per
            // lookup.
            ViewModelProvider(scope.internalFragment, factory).get(HistoryTypeFilterViewModel::class.java)
        }

        // The binding is installed before block runs, so getInstance inside block can resolve the
        // view model.
        scope.closeOnDestroy().run(block)
    }

}

private const val TYPE_FILTER_SCOPE_ID = "history_type_filter_"
