/*
 * Builds the Toothpick scope for the period filter dialog. It picks a parent scope from the dialog
 * arguments and opens a child scope named after the product. It installs the activity module and
 * registers a ViewModel binding backed by a factory. It then ties the scope's closing to the
 * fragment's destruction and runs the caller's block on the finished scope.
 */
package com.zalsavel.feature.history.filter.period.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope
import com.zalsavel.feature.history.filter.period.presentation.HistoryPeriodFilterBottomSheetDialog
import com.zalsavel.feature.history.filter.period.presentation.HistoryPeriodFilterBottomSheetDialogArgs
import com.zalsavel.feature.history.filter.period.presentation.HistoryPeriodFilterViewModel
import com.zalsavel.feature.history.list.di.HistoryScope
import javax.inject.Inject
import toothpick.Scope

class HistoryPeriodFilterScope @Inject constructor(
    private val parentScope: Scope
) {
    fun install(
        fragment: HistoryPeriodFilterBottomSheetDialog,
        arguments: HistoryPeriodFilterBottomSheetDialogArgs,
        block: FragmentScope.() -> Unit
    ) {
        // isFromCommonFilter picks which parent scope to open, and both are keyed by productId.
        // The child name also carries the id, so productId 42 gives "history_period_filter_42".
        val scope = when (arguments.isFromCommonFilter) {
            true -> HistoryCommonFilterScope.open(parentScope, arguments.productId)
            false -> HistoryScope.open(parentScope, arguments.productId)
        }.openSubScope("history_period_filter_${arguments.productId}").installModules(
            FragmentActivityModule(fragment.requireActivity())
        ).asFragmentScope(fragment)
        // The factory resolves the ViewModel from this scope, so the ViewModel gets its
        // dependencies from the bindings installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(HistoryPeriodFilterViewModel::class)
        }
        // The arguments are handed to the binding. ViewModelProvider is tied to the internal
        // fragment, so repeated lookups for that fragment return its stored instance rather than a
        // new one.
        scope.installViewModelBinding(HistoryPeriodFilterViewModel::class, arguments) {
            ViewModelProvider(
                scope.internalFragment, factory
            )[HistoryPeriodFilterViewModel::class.java]
        }
        // The block runs last, on the fully set-up scope, so any injection it does can see the
        // module and ViewModel binding.
        scope.closeOnDestroy().apply(block)
    }
}
