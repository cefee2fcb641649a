/*
 * Shows a confirmation dialog with a title, source name, sum description and rate, and runs caller
 * callbacks from its two buttons. Texts and callbacks arrive through the constructor and live only
 * in fields, not in arguments. onCreateView inflates the binding, and onViewCreated fills it from
 * those fields. Each button then runs its callback and dismisses the dialog.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalsavel.feature.metalaccount.databinding.DialogMetalOpenAgreementBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * Every parameter has a default, so a no-argument constructor exists; an instance made that way
 * shows empty texts and its buttons only dismiss.
 */
class MetalOpenAgreementDialog(
    private val title: String = "",
    private val sourceName: String = "",
    private val sumDescription: String = "",
    private val rate: String = "",
    private val nextButtonListener: () -> Unit = {},
    private val cancelButtonListener: (() -> Unit)? = null,
) : DialogFragment() {

    // Assigned in onCreateView, which runs before onViewCreated reads it.
    private lateinit var binding: DialogMetalOpenAgreementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMetalOpenAgreementBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are not saved, so a dialog the system recreates after a rotation or a
        // process restore closes rather than offer a button that does nothing.
        if (savedInstanceState != null) dismiss()
        with(binding) {
            textTitle.text = title
            textSourceName.text = sourceName
            textDescription.text = sumDescription
            textRate.text = rate
            buttonNext.setOnSingleClickListener {
                nextButtonListener()
                dismiss()
            }

            // The cancel callback is optional; when it is null the button only dismisses the
            // dialog.
            buttonCancel.setOnSingleClickListener {
                cancelButtonListener?.invoke()
                dismiss()
            }
        }
    }
}
