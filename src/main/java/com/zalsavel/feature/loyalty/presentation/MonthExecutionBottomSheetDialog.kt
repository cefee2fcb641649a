/*
 * Shows one month's progress calendar in a bottom sheet, coloring days taken from navigation
 * arguments: success days in B13 and failed days in B22.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.DialogBottomSheetMonthExecutionBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.resources.extensions.getColor

class MonthExecutionBottomSheetDialog :
    BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_month_execution) {

    private val args: MonthExecutionBottomSheetDialogArgs by navArgs()
    /**
     * The binding is taken from the fragment's view, so it can be used only once that view exists,
     * as in onViewCreated.
     */
    private val binding: DialogBottomSheetMonthExecutionBinding by ViewBindingDelegate(
        this,
        DialogBottomSheetMonthExecutionBinding::class
    ) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMonthProgress()
    }

    private fun bindMonthProgress() {
        with(binding.containerMonthExecution.monthProgress) {
            setMonth(args.year, args.month)

            // When statusFailed is true, success days are left uncolored; failed days are colored
            // in every case.
            if (args.statusFailed.not()) {
                val successDayColor = getColor(R.color.B13)
                args.successDays.forEach { day ->
                    setDayColor(day, successDayColor)
                }
            }

            // Failed days are painted after success days, so a day in both lists, say day 12, gets
            // the fail color last.
            val failDayColor = getColor(R.color.B22)
            args.failedDays.forEach { day ->
                setDayColor(day, failDayColor)
            }
        }
    }
}
