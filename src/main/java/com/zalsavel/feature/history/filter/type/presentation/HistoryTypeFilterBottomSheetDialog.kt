/*
 * Shows a bottom sheet with three choices, all, expenses and income, and passes the tapped one to
 * the view model. installScope builds the DI scope from the navigation arguments and takes the
 * view model from it. That must happen before onViewCreated, because viewModel is lateinit and is
 * read there. The view model's event queue is observed once the view exists.
 */
package com.zalsavel.feature.history.filter.type.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.DialogBottomSheetHistoryTypeFilterBinding
import com.zalsavel.feature.history.filter.type.di.HistoryTypeFilterScope
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class HistoryTypeFilterBottomSheetDialog @Inject constructor(
    private val typeFilterScope: HistoryTypeFilterScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_history_type_filter) {

    private val binding by ViewBindingDelegate(this, DialogBottomSheetHistoryTypeFilterBinding::class) { view }
    private lateinit var viewModel: HistoryTypeFilterViewModel
    override val navigationArguments: HistoryTypeFilterBottomSheetDialogArgs by NavArgsLazy(
        HistoryTypeFilterBottomSheetDialogArgs::class
    ) {
        // Arguments are read lazily from the fragment bundle, and a fragment created without any
        // arguments fails here instead of falling back to default values.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    override fun installScope() {
        typeFilterScope.install(
            this,
            navigationArguments
        ) {
            // A null name looks up the unnamed binding installed by HistoryTypeFilterScope, which
            // is backed by the fragment's ViewModelProvider.
            viewModel = getInstance(HistoryTypeFilterViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        binding.textTypeAll.onClickDismissAction {
            viewModel.onTypeSelected(TransactionsTypeFilterUiEntity.ALL)
        }
        binding.textTypeExpenses.onClickDismissAction {
            viewModel.onTypeSelected(TransactionsTypeFilterUiEntity.EXPENSES)
        }
        binding.textTypeIncome.onClickDismissAction {
            viewModel.onTypeSelected(TransactionsTypeFilterUiEntity.INCOME)
        }
    }
}
