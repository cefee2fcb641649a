/*
 * Shows a bottom sheet where the user picks one date slot from a number picker and confirms it
 * with a button. `installScope` creates the view model from the navigation arguments.
 * `onViewCreated` then sets up the picker and button and subscribes to the view model's events
 * queue and view state. Because `viewModel` is lateinit, `installScope` must have run before
 * `onViewCreated` reads it. The button sends the picker's current position back to the view model.
 */
package com.zalsavel.feature.enrollment.presentation.date

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.DialogEnrollmentDateSlotsBinding
import com.zalsavel.feature.enrollment.di.EnrollmentDateScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

class EnrollmentDateBottomSheetDialogFragment @Inject constructor(
    private val scope: EnrollmentDateScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_enrollment_date_slots) {

    private lateinit var viewModel: EnrollmentDateViewModel
    override val navigationArguments by navArgs<EnrollmentDateBottomSheetDialogFragmentArgs>()
    private val binding by ViewBindingDelegate(this, DialogEnrollmentDateSlotsBinding::class) { view }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EnrollmentDateViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(viewModel.eventsQueue) { event -> onEvent(event) }

        viewModel.viewState.observe(viewLifecycleOwner) { state -> renderState(state) }
    }

    /**
     * Each state fully redraws the picker: one label per slot, and the picker's positions line up
     * with the slot indices.
     */
    private fun renderState(state: EnrollmentDateViewState) {
        with(binding.pickerDateSlot) {
            displayedValues = state.dateSlots.map { it.formatted }.toTypedArray()
            // Positions run from 0 to the last index, so three slots give `maxValue` 2.
            maxValue = displayedValues.lastIndex
            // `preSelectedIndex` is an index into the same `dateSlots` list, so it points at one
            // of the displayed labels.
            value = state.preSelectedIndex
        }
    }

    private fun initViews() {
        with(binding) {
            // Scrolling stops at the first and last slot instead of wrapping around.
            pickerDateSlot.wrapSelectorWheel = false

            buttonSelect.setOnSingleClickListener {
                // `pickerDateSlot.value` is a position in the `dateSlots` list of the rendered
                // state, and the view model uses it directly as an index into that list.
                viewModel.selectDateRequested(pickerDateSlot.value)
            }
        }
    }
}
