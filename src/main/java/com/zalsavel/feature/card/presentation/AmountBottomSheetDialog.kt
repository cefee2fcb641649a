/*
 * Bottom sheet that explains a card debt amount and turns two fragments of its description into
 * tappable links. The text is built in onViewCreated: the full description comes from resources,
 * the chat phrase and the phone number are located in it by plain substring search, and each range
 * gets a ClickableSpan. The spans forward taps to the two lambdas the caller passes in, so the
 * sheet itself decides nothing about what chat or phone does.
 */
package com.zalsavel.feature.card.presentation

import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.DialogBottomSheetAmountBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.resources.extensions.getColor

/**
 * Both callbacks default to no-ops, so a sheet created without them shows the links but tapping
 * them does nothing.
 */
internal class AmountBottomSheetDialog(
    private val onChatClick: () -> Unit = {},
    private val onPhoneClick: () -> Unit = {}
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_amount) {

    // Binds against this fragment's root view
    private val bindingDelegate = ViewBindingDelegate(this, DialogBottomSheetAmountBinding::class) { view }

    // Resolved lazily through the delegate, so it may only be read once the view exists, as in
    // onViewCreated.
    private val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chat and phone actions are not saved, so a sheet the system recreates after a
        // rotation or a process restore closes rather than offer links that do nothing.
        if (savedInstanceState != null) dismiss()
        with(binding) {
            title.setText(R.string.credit_card_debt_info_title)

            // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpan,
            // and neither link would react.
            description.movementMethod = LinkMovementMethod.getInstance()
            val text = getString(R.string.credit_card_debt_info_description)
            val chatText = getString(R.string.credit_card_debt_chat)
            // The span range depends on the description resource containing this exact chat
            // phrase; indexOf returns -1 when it does not.
            val start = text.indexOf(chatText)
            val spannable = Spannable.Factory.getInstance().newSpannable(text)

            val chatClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onChatClick()
                }

                // Super is not called, so the default link styling such as the underline is
                // skipped and only the colour is set.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = this@AmountBottomSheetDialog.getColor(R.color.brand_blue)
                }
            }
            spannable.setSpan(
                chatClickableSpan,
                start,
                start + chatText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Matched by exact characters, so the escaped characters here must be identical to
            // those in the description resource for indexOf to find it.
            val phone = "8 800 000\u201100\u201100"
            val phoneStart = text.indexOf(phone)
            val phoneLink = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPhoneClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = this@AmountBottomSheetDialog.getColor(R.color.brand_blue)
                }
            }
            spannable.setSpan(
                phoneLink,
                phoneStart,
                phoneStart + phone.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            description.text = spannable
        }
    }
}
