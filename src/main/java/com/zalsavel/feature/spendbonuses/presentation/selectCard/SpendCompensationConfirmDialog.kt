package com.zalsavel.feature.spendbonuses.presentation.selectCard

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalsavel.feature.databinding.DialogCompensationConfirmBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class SpendCompensationConfirmDialog(): DialogFragment() {

    private lateinit var binding: DialogCompensationConfirmBinding
    /**
     * Set only through confirmCompensationDialog and not saved in arguments. If the framework
     * recreates the dialog, both fields stay null and the dialog closes.
     */
    private var description: SpannableStringBuilder? = null
    private var continueAction: (() -> Unit)? = null

    companion object {
        const val TAG = "SpendCompensationConfirmDialog"

        fun confirmCompensationDialog(description: SpannableStringBuilder, continueAction: () -> Unit): SpendCompensationConfirmDialog =
            SpendCompensationConfirmDialog().also {
                it.description = description
                it.continueAction = continueAction
            }
    }

    init {
        // Called in init so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(
            DialogCompensationConfirmBinding::class,
            inflater,
            container,
            attachToParent = container != null
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action is not saved, so a dialog the system recreates after a rotation or a process
        // restore closes rather than offer a continue that compensates nothing.
        if (savedInstanceState != null) dismiss()

        binding.description.text = description
        binding.cancelButton.setOnSingleClickListener {
            dialog?.dismiss()
        }
        binding.continueButton.setOnSingleClickListener {
            // Runs the action before dismissing.
            continueAction?.invoke()
            dialog?.dismiss()
        }
    }
}
