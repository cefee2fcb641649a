/*
 * Bottom sheet that shows service-info buttons for worldwide transfers and passes each tap back to
 * its host through callbacks. The host sets infoLinks and both listeners after newInstance and
 * before the view is created, because initViews reads infoLinks once in onViewCreated and wires no
 * buttons when it is null. When the dialog shows, the sheet is forced to the expanded state. Link
 * buttons pass a link string from ServiceInfo to openLinkListener and leave the sheet open, while
 * the safety-warning button calls its own listener and then dismisses.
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
import com.zalsavel.feature.transferworldwide.databinding.BottomSheetWorldwideTransferServiceInfoBinding
import com.zalsavel.feature.worldwidetransfer.presentation.WorldwideTransferViewState
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset

class WorldwideInfoBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetWorldwideTransferServiceInfoBinding

    /**
     * Read only once, in onViewCreated, so assigning it later does not rewire the buttons.
     */
    var infoLinks: WorldwideTransferViewState.ServiceInfo? = null

    var openLinkListener: ((String) -> Unit)? = null
    var openSafetyWarningListener: (() -> Unit)? = null

    private fun setupShowListener() {

        // Registered here so that the sheet expands each time it is shown; if dialog is null, no
        // listener is set and the sheet opens in its default state.
        dialog?.setOnShowListener { di -> expandBottomSheet(di) }

    }

    private fun expandBottomSheet(contentDialog: DialogInterface) {
        // The cast relies on the fragment's dialog being a BottomSheetDialog; if the sheet
        // container is not found, the method returns without changing the state.
        val bottomSheet: View =
            (contentDialog as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initViews() {
        val links = infoLinks ?: return
        binding.limitsButton.setOnSingleClickListener {
            openLinkListener?.invoke(links.limitsLink)
        }
        binding.faqButton.setOnSingleClickListener {
            openLinkListener?.invoke(links.faqLink)
        }
        binding.quotationButton.setOnSingleClickListener {
            openLinkListener?.invoke(links.quotationLink)
        }
        binding.safetyWarningButton.setOnSingleClickListener {
            openSafetyWarningListener?.invoke()
            dismiss()
        }
        binding.officesButton.setOnSingleClickListener {
            openLinkListener?.invoke(links.officesLink)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWorldwideTransferServiceInfoBinding.inflate(inflater, container, false)
        setupShowListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        initViews()
    }

    companion object {
        fun newInstance() = WorldwideInfoBottomSheetDialog()
    }

}
