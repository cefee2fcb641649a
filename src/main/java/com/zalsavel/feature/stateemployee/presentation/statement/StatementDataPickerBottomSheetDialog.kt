/*
 * Shows a bottom sheet where the user picks one entry from a list of date strings on a number
 * picker and confirms with a select button. Everything it needs comes through the constructor: the
 * raw dates, an optional formatter for how they are displayed, and the action that receives the
 * chosen raw date.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.stateemployee.R
import com.zalsavel.feature.stateemployee.databinding.DialogStatementSelectDateBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.button.ActionButtonViewState

class StatementDataPickerBottomSheetDialog(
    private val title: String = "",
    private val dates: List<String> = emptyList(),
    private val buttonAction: (date: String) -> Unit = {},
    private val dateFormatter: ((String) -> String)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogStatementSelectDateBinding

    // Returns display labels in the same order as the input, or the input itself when no formatter
    // is given, so index i in the picker maps back to dates[i].
    private fun formatDates(list: List<String>): List<String> {
        return dateFormatter?.let { formatter ->
            list.map { date ->
                formatter(date)
            }
        } ?: list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(DialogStatementSelectDateBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dates and the action are not saved, so a sheet the system recreates after a
        // rotation or a process restore closes before its empty list reaches the picker.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        binding.apply {
            textTitle.text = title

            numberPicker.apply {
                wrapSelectorWheel = false
                minValue = 0
                // The picker's values are list indexes from 0 to lastIndex; with three dates it
                // shows positions 0, 1 and 2, labelled by their formatted strings.
                maxValue = dates.lastIndex
                displayedValues = formatDates(dates).toTypedArray()
            }

            selectButton.setState(ActionButtonViewState(text = requireContext().getString(R.string.select)))

            // Passes the unformatted date at the selected index, then closes the sheet.
            selectButton.clickListener = {
                buttonAction(dates[numberPicker.value])
                dismiss()
            }
        }
    }
}
