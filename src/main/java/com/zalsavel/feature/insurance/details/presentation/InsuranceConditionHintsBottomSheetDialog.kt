/*
 * Shows a bottom sheet listing condition hints, one per line. newInstance stores the hints through
 * the arguments-backed property, onCreateView inflates the binding, and onViewCreated fills the
 * text from that property.
 */
package com.zalsavel.feature.insurance.details.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.insurance.databinding.DialogBottomSheetInsuranceConditionHintsBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.stringArrayNullable

class InsuranceConditionHintsBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetInsuranceConditionHintsBinding

    /**
     * newInstance writes this property before the dialog is shown.
     */
    private var hints by arguments.stringArrayNullable()

    companion object {

        fun newInstance(hints: List<String>): InsuranceConditionHintsBottomSheetDialog {
            return InsuranceConditionHintsBottomSheetDialog().apply {
                this.hints = hints.toTypedArray()
            }
        }
    }

    private fun initViews() {
        // Joins the hints with newlines, so ["A", "B"] becomes "A\nB". When no hints are stored,
        // the text is set to null.
        binding.textHints.text = hints?.joinToString("\n")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The third argument is false because the fragment's returned root is attached by the
        // framework, not by the inflater.
        binding = DialogBottomSheetInsuranceConditionHintsBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs here because binding is assigned in onCreateView, which runs before
        // onViewCreated.
        initViews()
    }
}
