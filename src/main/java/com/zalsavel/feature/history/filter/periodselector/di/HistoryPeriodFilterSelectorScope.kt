/*
 * Builds the dependency scope for the period selector dialog. It picks a parent scope from the
 * dialog arguments: the common-filter scope or the history scope for the product. Under that
 * parent it opens a per-product sub-scope holding the fragment's activity module and binds the
 * selector view model with the arguments. It then hands the finished scope to the caller's block.
 */
package com.zalsavel.feature.history.filter.periodselector.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope
import com.zalsavel.feature.history.filter.periodselector.presentation.HistoryPeriodFilterSelectorBottomSheetDialog
import com.zalsavel.feature.history.filter.periodselector.presentation.HistoryPeriodFilterSelectorBottomSheetDialogArgs
import com.zalsavel.feature.history.filter.periodselector.presentation.HistoryPeriodFilterSelectorViewModel
import com.zalsavel.feature.history.list.di.HistoryScope

import javax.inject.Inject

import toothpick.Scope

internal class HistoryPeriodFilterSelectorScope @Inject constructor(
    private val parentScope: Scope,
) {

    fun install(
        fragment: HistoryPeriodFilterSelectorBottomSheetDialog,
        arguments: HistoryPeriodFilterSelectorBottomSheetDialogArgs,
        block: (fragmentScope: FragmentScope) -> Unit,
    ) {
        // The parent scope chosen here decides which bindings the selector view model's
        // dependencies resolve from.
        val superScope = if (arguments.isFromCommonFilter) {
            HistoryCommonFilterScope.open(
                parentScope = parentScope,
                productId = arguments.productId,
            )
        } else {
            HistoryScope.open(
                parentScope = parentScope,
                productId = arguments.productId,
            )
        }

        // The sub-scope name is the prefix plus the product id. For product id 42 it is
        // "history_period_filter_selector_42". requireActivity throws if the fragment is not
        // attached, so install must run after attachment.
        val scope = superScope
            .openSubScope("$SCOPE_HISTORY_PERIOD_FILTER_SELECTOR_PREFIX${arguments.productId}")
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)

        scope.installViewModelBinding<HistoryPeriodFilterSelectorViewModel>(
            instance = arguments
        )

        // The block runs synchronously inside install, so anything it assigns is set once install
        // returns.
        block(scope.closeOnDestroy())
    }
}
