package com.zalsavel.feature.spendbonuses.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.databinding.DialogBottomSheetSortCompensationBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class CompensationSortBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetSortCompensationBinding

    /**
     * Held only in memory, not in the arguments, so a dialog the system recreates has null here
     * and closes.
     */
    private var actionClickListener: OnActionClickListener? = null

    private fun initViews() {
        binding.buttonCancel.setOnSingleClickListener { dismiss() }
        // Each choice is reported to the listener before dismissing. The listener sees the tap
        // even if dismissal then tears the dialog down.
        binding.buttonSortUp.setOnSingleClickListener {
            actionClickListener?.onActionClick(TransactionsSortOrder.AMOUNT_ASCENDING)
            dismiss()
        }
        binding.buttonSortDown.setOnSingleClickListener {
            actionClickListener?.onActionClick(TransactionsSortOrder.AMOUNT_DESCENDING)
            dismiss()
        }
        binding.buttonSortDefault.setOnSingleClickListener {
            actionClickListener?.onActionClick(TransactionsSortOrder.NONE)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetSortCompensationBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is not saved, so a sheet the system recreates after a rotation or a process
        // restore closes rather than offer sort buttons that report no choice.
        if (savedInstanceState != null) dismiss()
        // Runs on show, once the dialog has placed the layout in its sheet container, so the
        // lookup below can find it.
        dialog?.setOnShowListener {
            // Make the bottom sheet container transparent so the layout's own background shows
            val bottomSheet = dialog
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }
        initViews()
    }

    interface OnActionClickListener {
        fun onActionClick(sortAction: TransactionsSortOrder)
    }

    companion object {

        const val TAG = "compensation_sort_bottom_sheet_dialog"

        fun newInstance(actionClickListener: OnActionClickListener) = CompensationSortBottomSheetDialog().apply {
            // Back press or an outside tap closes the sheet without calling the listener, so
            // callers get no sort change in that case.
            isCancelable = true
            this.actionClickListener = actionClickListener
        }
    }
}
