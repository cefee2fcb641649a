/*
 * Shows a bottom sheet with a title, a description and two buttons, each of which runs its
 * callback and then closes the sheet. createDialog is the entry point: it sets the title and
 * description through the arguments delegates and keeps the two callbacks in plain fields.
 * onCreateView inflates the binding, which onViewCreated then fills and wires, and a show listener
 * opens the sheet fully expanded.
 */
package com.zalsavel.feature.card.salary.offers.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.card.salary.offers.databinding.DialogBottomSheetOfferExpirationBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.stringNullable

class OfferExpirationBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetOfferExpirationBinding

    private var onRequestOnlineClick: (() -> Unit)? = null

    private var onRemindLaterClick: (() -> Unit)? = null

    /**
     * Title and description are delegated to the fragment arguments through stringNullable, unlike
     * the callbacks, which are held only in memory.
     */
    private var title: String? by arguments.stringNullable()
    private var description: String? by arguments.stringNullable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any code that reads it before this line throws.
        binding = inflate(DialogBottomSheetOfferExpirationBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not saved, so a sheet the system recreates after a rotation or a
        // process restore closes rather than offer buttons that do nothing.
        if (savedInstanceState != null) dismiss()

        attachShowListener()

        binding.textTitle.text = title
        binding.textDescription.text = description

        binding.buttonRequestOnline.setOnSingleClickListener {
            // A null callback is skipped, and the button still closes the sheet.
            onRequestOnlineClick?.invoke()
            dismiss()
        }

        binding.buttonRemindLater.setOnSingleClickListener {
            onRemindLaterClick?.invoke()
            dismiss()
        }
    }

    // Opens the bottom sheet fully expanded once the dialog is shown
    private fun attachShowListener() {
        // dialog is null until the fragment has created it; in that case no listener is set and
        // the sheet keeps its default behavior.
        dialog?.setOnShowListener { di: DialogInterface ->
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        /**
         * Used when showing the sheet, so the fragment manager can find it by this tag.
         */
        const val TAG = "OFFER_EXPIRATION_DIALOG"

        fun createDialog(
            title : String?,
            description: String?,
            onRequestOnlineClick: () -> Unit,
            onRemindLaterClick: () -> Unit
        ): OfferExpirationBottomSheetDialogFragment {
            val f = OfferExpirationBottomSheetDialogFragment()
            f.title = title
            f.description = description
            f.onRequestOnlineClick = onRequestOnlineClick
            f.onRemindLaterClick = onRemindLaterClick
            return f
        }
    }
}
