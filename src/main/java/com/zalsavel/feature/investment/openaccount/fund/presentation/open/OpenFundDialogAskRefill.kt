/*
 * Shows a dialog that asks whether to refill, with "not now" and "refill" buttons. Each button
 * runs the callback given to the constructor and then dismisses the dialog.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalsavel.feature.investment.databinding.DialogAskRefillBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * The "not now" callback is optional and may be null. The refill callback defaults to doing
 * nothing.
 */
class OpenFundDialogAskRefill(
    private val notNowButtonListener: (() -> Unit)? = null,
    private val refillButtonListener: () -> Unit = {}
) : DialogFragment() {

    // Set in onCreateView, so reading it before the view is created throws.
    private lateinit var binding: DialogAskRefillBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogAskRefillBinding::class.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are not saved, so a dialog the system recreates after a rotation or a
        // process restore closes rather than offer buttons that do nothing.
        if (savedInstanceState != null) dismiss()
        with(binding) {
            // The callback runs before dismiss, so it is invoked while the dialog is still
            // attached.
            buttonNotNow.setOnSingleClickListener {
                notNowButtonListener?.invoke()
                dismiss()
            }
            buttonRefill.setOnSingleClickListener {
                refillButtonListener.invoke()
                dismiss()
            }
        }
    }

}
