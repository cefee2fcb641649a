/*
 * Bottom sheet offering week, month, year and custom period choices, with a subtitle under each
 * standard choice. Subtitles and callbacks arrive through the constructor, filled in by
 * showPeriodFilterDialog, and are wired to the views in onViewCreated.
 */
package com.zalsavel.shared.filter.period.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.shared.filter.period.R
import com.zalsavel.shared.filter.period.databinding.DialogBottomSheetPeriodFilterBinding
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which the
 * fragment system uses when it recreates the sheet; that copy has empty subtitles and no-op
 * callbacks.
 */
class PeriodFilterDialog(
    private val weekSubtitle: String = "",
    private val monthSubtitle: String = "",
    private val yearSubtitle: String = "",
    private val onStandardPeriodSelected: (PeriodFilter) -> Unit = {},
    private val onCustomSelected: () -> Unit = {}
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_period_filter) {

    private val binding by ViewBindingDelegate(this, DialogBottomSheetPeriodFilterBinding::class) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not saved, so a sheet the system recreates after a rotation or a
        // process restore closes rather than offer periods that filter nothing.
        if (savedInstanceState != null) dismiss()
        // Week, month and year rows report a fixed PeriodFilter value, while the custom row calls
        // onCustomSelected with no value, leaving the range to the caller.
        binding.containerWeek.onClickDismissAction {
            onStandardPeriodSelected(PeriodFilter.Week)
        }
        binding.textWeekSubtitle.setText(weekSubtitle)
        binding.containerMonth.onClickDismissAction {
            onStandardPeriodSelected(PeriodFilter.Month)
        }
        binding.textMonthSubtitle.setText(monthSubtitle)
        binding.containerYear.onClickDismissAction {
            onStandardPeriodSelected(PeriodFilter.Year)
        }
        binding.textYearSubtitle.setText(yearSubtitle)
        binding.textCustom.onClickDismissAction { onCustomSelected() }
    }
}
