/*
 * Shows a bottom sheet with one button that runs a callback passed to newInstance. onCreateView
 * inflates the layout and sets a show listener that opens the sheet fully. onViewCreated closes a
 * restored sheet, adds system-window insets to the root and wires the button. Callers must create
 * the sheet through newInstance, because that is the only place the callback is set.
 */
package com.zalsavel.feature.transferbyphone.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.transferbyphone.databinding.BottomSheetSberSbpInfoBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset

class SberSbpInfoDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in newInstance and not saved, so a dialog the system recreates closes.
     */
    private var sendInfoClickListener: () -> Unit = {}
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetSberSbpInfoBinding

    /**
     * Called from onCreateView, by which point DialogFragment has already built the dialog, so
     * dialog is normally non-null here.
     */
    private fun setupShowListener() {
        dialog?.apply {
            setOnShowListener { dialogInterface ->
                expandBottomSheet(dialogInterface)
            }
        }
    }

    /**
     * The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; if the
     * design_bottom_sheet view is missing, the sheet keeps its default state.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                // Expanded rather than collapsed to peek height, so the full content shows without
                // dragging.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog adds the returned root itself.
        binding = BottomSheetSberSbpInfoBinding.inflate(inflater, container, false)
        setupShowListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is not saved, so a sheet the system recreates after a rotation or a process
        // restore closes rather than offer a button that sends nothing.
        if (savedInstanceState != null) dismiss()

        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // The button only runs the stored callback; closing the sheet is left to that callback or
        // to the user.
        binding.buttonSendSbpInfo.setOnSingleClickListener {
            sendInfoClickListener()
        }
    }

    companion object {
        fun newInstance(
            sendInfoClickListener: () -> Unit
        ): SberSbpInfoDialog {
            // No arguments bundle is used, so a sheet built with the plain constructor keeps the
            // no-op default callback.
            return SberSbpInfoDialog().apply {
                this.sendInfoClickListener = sendInfoClickListener
            }
        }
    }
}
