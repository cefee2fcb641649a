/*
 * Shows a bottom sheet for one phone number taken from the fragment arguments, with three actions:
 * call, copy to the clipboard, or cancel. onCreateView inflates the binding, and onViewCreated
 * applies the system insets and then builds the rows. The rows sit in a vertical Epoxy list: the
 * formatted number as a title, then the three actions, with dividers between them. Every action
 * dismisses the sheet after doing its work. Copy also asks the hosting activity, when it is a
 * BaseView, to show a confirmation message.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.view.BaseView
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.DialogBottomSheetManagerPhoneBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.phone.PhoneFormat
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.string
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.callPhone
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.system.copyTextToClipboard
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces

class PersonalManagerPhoneDialog : BottomSheetDialogFragment() {

    /**
     * Backed by the arguments bundle through the string delegate. The click lambdas read it when
     * they run, not when the models are built.
     */
    private var phoneNumber: String by arguments.string()
    /**
     * Assigned in onCreateView, so initViews must run after it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBottomSheetManagerPhoneBinding
    /**
     * Null when the hosting activity is not a BaseView; copy then skips the message but still
     * copies and dismisses.
     */
    private val baseView: BaseView? by androidLazy { activity as? BaseView }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = DialogBottomSheetManagerPhoneBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both insets are padded onto the root before the list is built, so the rows sit clear of
        // the system bars.
        binding.root.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        initViews()
    }

    private fun initViews() {
        binding.recyclerViewPhone.setVertical()
        binding.recyclerViewPhone.setHasFixedSize(true)
        // Four text rows and three dividers; every model id in this build is distinct.
        binding.recyclerViewPhone.withModels {
            add(ExtendedTextViewModel_().apply {
                id("title")
                // Only the displayed title is formatted with brackets; call and copy use the raw
                // phoneNumber.
                title(phoneNumber.formatPhone(PhoneFormat.WithBrackets))
                padding(contentPadding)
                titleAppearance(R.style.TextAppearance_Openbank_H4M)
                textColorAttr(R.attr.color_text_primary)
            })
            // dividerSpace indents the divider by 16, the same left value as contentPadding, so it
            // lines up with the text.
            divider("divider_title", dividerSpace)
            add(ExtendedTextViewModel_().apply {
                id("make_a_call")
                title(R.string.premium_personal_manager_dialog_call)
                padding(contentPadding)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorAttr(R.attr.color_text_danger)
                clickListener {
                    // Starts the call with the unformatted number, then closes the sheet.
                    this@PersonalManagerPhoneDialog.callPhone(phoneNumber)
                    this@PersonalManagerPhoneDialog.dismiss()
                }
            })
            divider("divider_make_phone_call", dividerSpace)
            add(ExtendedTextViewModel_().apply {
                id("copy")
                title(R.string.premium_personal_manager_dialog_copy)
                padding(contentPadding)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorAttr(R.attr.color_bg_blue)
                clickListener {
                    // "Phone number" is the clipboard label; the copied text is the raw number.
                    requireContext().copyTextToClipboard("Phone number", phoneNumber)
                    baseView?.showMessage(R.string.premium_personal_manager_dialog_copy_description)
                    this@PersonalManagerPhoneDialog.dismiss()
                }
            })
            divider("divider_copy", dividerSpace)
            add(ExtendedTextViewModel_().apply {
                id("cancel")
                title(R.string.premium_personal_manager_dialog_cancel)
                padding(contentPadding)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorAttr(R.attr.color_bg_blue)
                clickListener {
                    this@PersonalManagerPhoneDialog.dismiss()
                }
            })
        }
    }
}

/**
 * Keeps SPACE_20_DP but replaces its left value with 16; shared by all four rows and private to
 * this file.
 */
private val contentPadding = ViewSpaces.SPACE_20_DP.copy(left = 16)
private val dividerSpace = ViewSpaces(left = 16)
