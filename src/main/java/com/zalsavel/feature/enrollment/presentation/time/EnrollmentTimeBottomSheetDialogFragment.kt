/*
 * Shows a bottom sheet where the user picks one enrollment time slot from a picker and confirms it
 * with a button. installScope installs the feature scope with the navigation arguments and takes
 * the view model from it. onViewCreated then sets up the picker and button, sends queued
 * view-model events to onEvent and redraws the picker on each view state. The lateinit viewModel
 * must be set by installScope before onViewCreated reads it, or Kotlin throws on first access.
 */
package com.zalsavel.feature.enrollment.presentation.time

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.DialogEnrollmentTimeSlotsBinding
import com.zalsavel.feature.enrollment.di.EnrollmentTimeScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import javax.inject.Inject

internal class EnrollmentTimeBottomSheetDialogFragment @Inject constructor(
    private val scope: EnrollmentTimeScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_enrollment_time_slots) {

    override fun installScope() {
        // The view model is resolved from the feature scope once it is installed
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EnrollmentTimeViewModel::class.java, null)
        }
    }

    private val navArgs: EnrollmentTimeBottomSheetDialogFragmentArgs by navArgs()
    override val navigationArguments: EnrollmentTimeBottomSheetDialogFragmentArgs
        get() = navArgs

    private lateinit var viewModel: EnrollmentTimeViewModel

    private val binding: DialogEnrollmentTimeSlotsBinding by viewBinding()

    private fun renderState(state: EnrollmentTimeViewState) {
        binding.pickerTimeSlot.apply {
            // The picker shows formatted strings but its value is a position in this array, so
            // index 2 stands for the third slot in state.timeSlots.
            val displayValues = state.timeSlots
                .map { it.formatted }
                .toTypedArray()
            displayedValues = displayValues

            // With four slots, lastIndex is 3, so the picker can select positions 0 through 3, one
            // for each displayed string.
            maxValue = displayValues.lastIndex

            // The view model sets this to the position of the argument's selected slot, or to 0
            // when that slot is absent.
            value = state.preSelectedIndex
        }
    }

    private fun initViews() {
        binding.apply {
            pickerTimeSlot.apply {
                // With wrapping off, scrolling stops at the first and last slot instead of looping
                // from the end back to the start.
                wrapSelectorWheel = false
            }
            buttonSelect.setOnSingleClickListener {
                // Only the picker position is sent; the view model maps it back through the same
                // timeSlots list that renderState drew, so the two must stay in the same order.
                viewModel.selectTimeRequested(pickerTimeSlot.value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }
}
