/*
 * Builds the dependency scope for the history category filter bottom sheet and passes it to a
 * caller-supplied block. The parent is either the common-filter scope or the history list scope
 * for the product, chosen from the dialog arguments. A product-specific child scope gets the
 * activity module, and the view model is bound through a ViewModelProvider, so injected view
 * models come from the fragment's ViewModelStore.
 */
package com.zalsavel.feature.history.filter.category.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterBottomSheetDialog
import com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterBottomSheetDialogArgs
import com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterViewModel
import com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope
import com.zalsavel.feature.history.list.di.HistoryScope

import javax.inject.Inject

import toothpick.Scope

class HistoryCategoryFilterScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(
        fragment: HistoryCategoryFilterBottomSheetDialog,
        arguments: HistoryCategoryFilterBottomSheetDialogArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The branch follows arguments.isFromCommonFilter, and the child name carries the product
        // id, so productId 7 yields "history_category_filter_7" under that product's parent scope.
        val fragmentScope = (if (arguments.isFromCommonFilter) HistoryCommonFilterScope.open(
            parentScope,
            arguments.productId
        ) else HistoryScope.open(parentScope, arguments.productId))
            .openSubScope("history_category_filter_${arguments.productId}")
            .installModules(
                FragmentActivityModule(fragment.requireActivity())
            )
            .asFragmentScope(fragment)

        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(HistoryCategoryFilterViewModel::class)
        }

        // Resolving through ViewModelProvider with the shared factory returns the fragment's
        // stored instance instead of constructing a new one on each injection.
        fragmentScope.installViewModelBinding(HistoryCategoryFilterViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)[HistoryCategoryFilterViewModel::class.java]
        }

        // The block runs only after the binding is installed, so anything it injects can already
        // resolve the view model.
        block(fragmentScope.closeOnDestroy())
    }
}
