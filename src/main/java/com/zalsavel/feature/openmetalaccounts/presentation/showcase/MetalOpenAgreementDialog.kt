/*
 * Shows a confirmation dialog with a title, source name, sum description and rate, plus next and
 * cancel buttons. The texts and callbacks live only in constructor fields, not in fragment
 * arguments. Because of that, onViewCreated dismisses any instance rebuilt from saved state. Each
 * button runs its callback, if one is set, and then dismisses the dialog.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalsavel.feature.openmetalaccounts.databinding.DialogMetalOpenAgreementBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * Every parameter has a default, so the system can recreate the dialog without arguments, though
 * it then holds only empty texts and no-op callbacks.
 */
class MetalOpenAgreementDialog(
    private val title: String = "",
    private val sourceName: String = "",
    private val sumDescription: String = "",
    private val rate: String = "",
    private val nextButtonListener: () -> Unit = {},
    private val cancelButtonListener: (() -> Unit)? = null
) : DialogFragment() {

    // Assigned in onCreateView, which runs before onViewCreated reads it.
    private lateinit var binding: DialogMetalOpenAgreementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMetalOpenAgreementBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are not saved, so a dialog the system recreates after a rotation or a
        // process restore closes rather than offer a button that does nothing.
        if (savedInstanceState != null) dismiss()
        binding.textTitle.text = title
        binding.textSourceName.text = sourceName
        binding.textDescription.text = sumDescription
        binding.textRate.text = rate
        // nextButtonListener defaults to a no-op, so this button still closes the dialog when no
        // callback was given.
        binding.buttonNext.setOnSingleClickListener {
            nextButtonListener()
            dismiss()
        }
        binding.buttonCancel.setOnSingleClickListener {
            // The cancel callback is nullable, so a null one is skipped and the dialog still
            // closes.
            cancelButtonListener?.invoke()
            dismiss()
        }
    }
}

const val ASK_AGREEMENT_METAL_DIALOG = "ASK_AGREEMENT_DIALOG_TAG"
