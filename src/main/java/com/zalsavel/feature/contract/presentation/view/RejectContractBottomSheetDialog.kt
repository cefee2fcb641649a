package com.zalsavel.feature.contract.presentation.view

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.databinding.DialogBottomSheetRejectContractBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

internal class RejectContractBottomSheetDialog(
    private val subtitle: String = "",
    private val onRejected: () -> Unit = {},
    private val onCanceled: (() -> Unit)? = null
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_reject_contract) {

    // Binding is bound to this fragment's root view
    private val binding by ViewBindingDelegate(this, DialogBottomSheetRejectContractBinding::class) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle and callbacks are not saved, so a sheet the system recreates after a
        // rotation or a process restore closes rather than offer buttons that do nothing.
        if (savedInstanceState != null) dismiss()
        binding.run {
            textSubtitle.setText(subtitle)
            buttonReject.setOnSingleClickListener {
                // Dismisses first, so the sheet is already closing when the reject callback runs.
                dismiss()
                onRejected()
            }
            buttonCancel.setOnSingleClickListener {
                dismiss()
                // With no cancel callback, this button only dismisses the sheet.
                onCanceled?.invoke()
            }
        }
    }
}
