/*
 * Shows one month in a bottom sheet with chosen days colored and an exit button. newInstance sets
 * year, month and the colored day list through delegates on the fragment's arguments. onCreateView
 * inflates the binding, and onViewCreated reads those values back to draw the month.
 */
package com.zalsavel.feature.loyaltyexecution.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity
import com.zalsavel.feature.loyaltyexecution.databinding.DialogBottomSheetMonthBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.int
import com.zalsavel.library.presentation.extensions.parcelableList
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class MonthBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: DialogBottomSheetMonthBinding

    /**
     * Like year and month, this is read and written only through a delegate on arguments, with no
     * separate field.
     */
    private var coloredDays: List<ColoredDayUiEntity> by arguments.parcelableList()

    private var year: Int by arguments.int()

    private var month: Int by arguments.int()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(DialogBottomSheetMonthBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.monthView) {
            // The month is set before any day is colored, so each setDayColor call applies to the
            // month just chosen.
            setMonth(year, month)
            // With an empty list the month is shown with no colored days.
            coloredDays.forEach {
                setDayColor(it.day, it.color)
            }
        }

        // Exit only dismisses the sheet and reports nothing back to the caller.
        binding.buttonExit.setOnSingleClickListener { dismiss() }
    }

    companion object {

        /**
         * All three values are assigned on the new instance before it is returned, so callers must
         * create the dialog here for onViewCreated to find them.
         */
        fun newInstance(
            year: Int,
            month: Int,
            coloredDays: List<ColoredDayUiEntity>
        ): MonthBottomSheetDialog = MonthBottomSheetDialog().apply {
            this.year = year
            this.month = month
            this.coloredDays = coloredDays
        }
    }
}
