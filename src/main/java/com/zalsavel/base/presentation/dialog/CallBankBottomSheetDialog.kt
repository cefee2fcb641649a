/*
 * Bottom sheet offering an online call and a phone call. Each choice dismisses the sheet and then
 * runs the callback that newInstance set. The callbacks and the phone live only in fields, so
 * newInstance is the only way to fill them, and a sheet restored from saved state dismisses
 * itself. When shown, the sheet is forced to expanded, and its root gets top and bottom system
 * window insets.
 */
package com.zalsavel.base.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.databinding.BottomSheetCallBankBinding
import com.zalsavel.library.phone.PhoneFormat
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset

class CallBankBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Left unset on a framework-recreated instance; reading these lateinit callbacks then throws.
     */
    private lateinit var onlineCallSelected: () -> Unit
    private lateinit var phoneCallSelected: () -> Unit
    private var phone: String = ""
    private lateinit var binding: BottomSheetCallBankBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetCallBankBinding.inflate(inflater, container, false)
        // A DialogFragment creates its dialog before onCreateView, so the show listener is
        // attached before the dialog appears.
        setupShowListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone and the callbacks are not saved, so a sheet the system recreates after a
        // rotation or a process restore closes rather than offer calls that crash.
        if (savedInstanceState != null) dismiss()
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.textCallBankPhoneTitle.text = phone.formatPhone(PhoneFormat.Custom("8 ([000]) [000] [00] [00]"))
        initViews()
    }

    private fun onOnlineCallClicked(view: View) {
        // Dismissal is requested before the callback runs, so the sheet is already closing over
        // whatever the callback starts.
        dismiss()
        onlineCallSelected()
    }

    private fun onPhoneCallClicked(view: View) {
        dismiss()
        phoneCallSelected()
    }

    private fun setupShowListener() {
        dialog?.setOnShowListener {
            it.expandBottomSheet()
        }
    }

    private fun DialogInterface.expandBottomSheet() {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; if the
        // design_bottom_sheet view is missing, nothing changes.
        val bottomSheet = (this as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Expanded skips the collapsed peek state, so the whole sheet shows at once.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initViews() = binding.run {
        layoutCallOnline.setOnClickListener(::onOnlineCallClicked)
        layoutCallBankPhone.setOnClickListener(::onPhoneCallClicked)
    }

    companion object {
        fun newInstance(
            onlineCallSelected: () -> Unit,
            phoneCallSelected: () -> Unit,
            phone: String,
        ) = CallBankBottomSheetDialog().apply {
            this.onlineCallSelected = onlineCallSelected
            this.phoneCallSelected = phoneCallSelected
            this.phone = phone
        }
    }
}
