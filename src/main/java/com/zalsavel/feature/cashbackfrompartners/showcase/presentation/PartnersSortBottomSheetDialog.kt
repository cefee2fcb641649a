/*
 * Shows a bottom sheet with three sort choices and a cancel button, and reports the chosen
 * CashbackSortType through a callback. newInstance stores the callback, and onCreateView inflates
 * the binding. onViewCreated then hooks the show listener and wires the buttons, so the binding
 * exists before initViews runs. Each sort button invokes the callback first and then dismisses the
 * sheet; cancel only dismisses.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.cashbackfrompartners.databinding.DialogSortCashbackBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.CashbackSortType
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class PartnersSortBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSortCashbackBinding

    /**
     * Held only in this field, not in the fragment arguments; when it is null, the sort buttons
     * still dismiss the sheet but report nothing.
     */
    private var clickListener: ((CashbackSortType) -> Unit)? = null

    companion object {
        fun newInstance(
            clickListener: (CashbackSortType) -> Unit
        ) = PartnersSortBottomSheetDialog().apply {
            this.clickListener = clickListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSortCashbackBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container is looked up by its Material id only once the dialog is shown; if
        // there is no dialog, nothing is cleared.
        dialog?.setOnShowListener { clearSheetBackground() }
        initViews()
    }

    private fun initViews() {
        binding.buttonCancel.setOnSingleClickListener {
            dismiss()
        }

        binding.buttonSortUp.setOnSingleClickListener {
            clickListener?.invoke(CashbackSortType.ASC)
            dismiss()
        }

        binding.buttonSortDown.setOnSingleClickListener {
            clickListener?.invoke(CashbackSortType.DSC)
            dismiss()
        }

        binding.buttonSortDefault.setOnSingleClickListener {
            clickListener?.invoke(CashbackSortType.NONE)
            dismiss()
        }
    }

    /**
     * Sets the Material sheet container to transparent; if the container is not found, the safe
     * call skips it.
     */
    private fun clearSheetBackground() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(
                Color.TRANSPARENT
            )
    }
}
