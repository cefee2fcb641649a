/*
 * Shows a bottom sheet with a single action button that closes the sheet when tapped. The button's
 * label comes from a string resource. onCreateView inflates the binding and stores it, and
 * onViewCreated then reads that binding to configure the button, so the button setup depends on
 * this call order.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.DialogBottomSheetNotEnoughBonusesBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.button.ActionButtonViewState

class NotEnoughBonusesBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetNotEnoughBonusesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetNotEnoughBonusesBinding::class.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The context is nullable here; if it is null, the button label falls back to an empty
        // string through orEmpty below.
        val text = context?.getString(R.string.loyalty_info_understand)

        binding.dialogButton.apply {
            setState(ActionButtonViewState(
                text = text.orEmpty()
            ))

            clickListener = {
                dismiss()
            }
        }
    }
}
