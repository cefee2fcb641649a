/*
 * Bottom sheet that shows a title and a picker of period titles from the view model. installScope
 * fetches the view model from the scope built for this dialog's navigation arguments.
 * onViewCreated wires the select button and observes the view model's event queue, title and
 * period list. Pressing select sends the picker's current position to the view model and dismisses
 * the sheet.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation

import android.os.Bundle
import android.view.View

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.DialogBottomSheetHistoryPeriodFilterSelectorBinding
import com.zalsavel.feature.history.filter.periodselector.di.HistoryPeriodFilterSelectorScope
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity
import com.zalsavel.library.presentation.extensions.viewBinding

import javax.inject.Inject

internal class HistoryPeriodFilterSelectorBottomSheetDialog @Inject constructor(
    private val scope: HistoryPeriodFilterSelectorScope,
) : BaseBottomSheetDialogFragment(layoutId = R.layout.dialog_bottom_sheet_history_period_filter_selector) {

    /**
     * Assigned only inside installScope's block. onViewCreated reads it, so installScope must have
     * run before then.
     */
    private lateinit var viewModel: HistoryPeriodFilterSelectorViewModel

    private val binding by viewBinding<DialogBottomSheetHistoryPeriodFilterSelectorBinding>()

    private val navigationArgs: NavArgsLazy<HistoryPeriodFilterSelectorBottomSheetDialogArgs> = navArgs()

    /**
     * Reads the fragment arguments lazily on first access, so it cannot be used before arguments
     * are attached.
     */
    override val navigationArguments: HistoryPeriodFilterSelectorBottomSheetDialogArgs get() {
        return navigationArgs.value
    }

    /**
     * Shows the period titles in list order. With three periods the top value becomes 2, which is
     * lastIndex, so picker positions line up with list positions.
     */
    private fun showPeriods(periods: List<HistoryAnalyticsPeriodUiEntity>) {
        with(binding.picker) {
            val displayPeriods = periods.map { it.title }
            displayedValues = displayPeriods.toTypedArray()
            maxValue = displayPeriods.lastIndex
        }
    }

    private fun showTitle(title: String) {
        binding.textTitle.text = title
    }

    private fun initViews() {
        // Sends the raw picker position rather than a period, so the view model has to map it back
        // using the same list order.
        binding.buttonSelect.onClickDismissAction {
            val value = binding.picker.value
            viewModel.selectPeriodRequested(value)
        }
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(HistoryPeriodFilterSelectorViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Title and periods are observed with viewLifecycleOwner, which ties updates to the view's
        // lifetime rather than the fragment's.
        observe(viewModel.eventsQueue) { onEvent(it) }
        viewModel.titleState.observe(viewLifecycleOwner, ::showTitle)
        viewModel.periodsState.observe(viewLifecycleOwner, ::showPeriods)
    }
}
