package com.zalsavel.feature.insurance.details.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.insurance.databinding.DialogBottomSheetInsuranceUnplugConfirmBinding
import com.zalsavel.library.presentation.extensions.inflate

class InsuranceUnplugConfirmBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetInsuranceUnplugConfirmBinding
    /**
     * Set only through newInstance and not saved in arguments, so after the system recreates the
     * fragment it is null and the sheet closes.
     */
    private var action: (() -> Unit)? = null

    companion object {
        fun newInstance(action: () -> Unit) = InsuranceUnplugConfirmBottomSheetDialog().apply {
            this.action = action
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(DialogBottomSheetInsuranceUnplugConfirmBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action is not saved, so a sheet the system recreates after a rotation or a process
        // restore closes rather than offer a button that unplugs nothing.
        if (savedInstanceState != null) dismiss()
        binding.buttonAction.setOnClickListener { onActionClicked(it) }
    }

    private fun onActionClicked(view: View) {
        // If action is null, the button just dismisses the sheet.
        action?.invoke()
        dismiss()
    }
}
