/*
 * Shows a bottom sheet where the user picks a history period filter: week, month, year or a custom
 * date range. Each choice is passed to a view model. The dialog first installs its DI scope with
 * the navigation arguments to get that view model. onViewCreated then wires the four options and
 * subscribes to the view model's events queue. The custom option opens a date range picker that
 * runs from the argument start date up to the current time.
 */
package com.zalsavel.feature.history.filter.period.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.DialogBottomSheetHistoryPeriodFilterBinding
import com.zalsavel.feature.history.filter.period.di.HistoryPeriodFilterScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.calendarConstraintsRange
import com.zalsavel.library.presentation.extensions.showMaterialDateRangePicker
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime
import javax.inject.Inject

class HistoryPeriodFilterBottomSheetDialog @Inject constructor(
    private val scope: HistoryPeriodFilterScope
) : BaseBottomSheetDialogFragment(
    R.layout.dialog_bottom_sheet_history_period_filter
) {

    private val binding: DialogBottomSheetHistoryPeriodFilterBinding by ViewBindingDelegate(
        this,
        DialogBottomSheetHistoryPeriodFilterBinding::class
    ) { view }
    /**
     * These args are used twice: they are passed to scope installation, and their startDate sets
     * the picker's earliest allowed day. startDate is required, so fromBundle throws if it is
     * missing.
     */
    override val navigationArguments: HistoryPeriodFilterBottomSheetDialogArgs by navArgs()

    /**
     * Set only inside the installScope block. onViewCreated and the click handlers read it, so
     * installScope must run before them, or a lateinit access error follows.
     */
    private lateinit var viewModel: HistoryPeriodFilterViewModel

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(HistoryPeriodFilterViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        binding.run {
            // Each standard option sends a fixed PeriodFilter constant to the view model.
            textPeriodWeek.onClickDismissAction {
                viewModel.onStandardPeriodSelected(PeriodFilter.Week)
            }
            textPeriodMonth.onClickDismissAction {
                viewModel.onStandardPeriodSelected(PeriodFilter.Month)
            }
            textPeriodYear.onClickDismissAction {
                viewModel.onStandardPeriodSelected(PeriodFilter.Year)
            }
            textPeriodCustom.onClickDismissAction {
                // DateTime.now() is read on each click, so the upper bound is always the click
                // moment. For a startDate a year back, days before it and days after today are
                // outside the constraints. The picked range goes to onCustomPeriodSelected.
                showMaterialDateRangePicker(
                    constraintsDates = calendarConstraintsRange(
                        firstDate = navigationArguments.startDate.dateTime,
                        lastDate = DateTime.now()
                    ),
                    onSelectClickListener = viewModel::onCustomPeriodSelected
                )
            }
        }
    }
}
