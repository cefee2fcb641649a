/*
 * A non-cancelable bottom sheet that shows a warning text and one action button, and opens fully
 * expanded. The caller sets warningText and clickListener before the view is created; initViews
 * reads both once in onViewCreated, so later changes are not shown. Tapping the button runs the
 * listener and then dismisses the sheet.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.uicomponent

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.transferworldwide.databinding.BottomSheetWorldwideTransferSafetyWarningBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset

class SafetyWarningBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = SafetyWarningBottomSheetDialog()
    }

    private lateinit var binding: BottomSheetWorldwideTransferSafetyWarningBinding

    var warningText: String? = null

    var clickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWorldwideTransferSafetyWarningBinding.inflate(inflater, container, false)
        // The show listener is set here because DialogFragment has already built its dialog before
        // inflating the view.
        setupShowListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // With cancel disabled, back presses and outside taps do not close the sheet; only the
        // action button does.
        isCancelable = false
        initViews()
    }

    private fun setupShowListener() {
        dialog?.setOnShowListener { dialog ->
            expandBottomSheet(dialog)
        }
    }

    /**
     * This forces STATE_EXPANDED so the whole sheet shows at once instead of stopping at its peek
     * height. If the sheet view is not found, nothing happens.
     */
    private fun expandBottomSheet(dialog: DialogInterface) {
        (dialog as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.also { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    private fun initViews() {
        binding.text.setText(warningText)
        binding.actionButton.setOnSingleClickListener {
            // The listener runs before dismiss, while the fragment is still attached.
            clickListener?.invoke()
            dismiss()
        }
    }
}
