/*
 * Bottom sheet that shows a caller-supplied title, an optional subtitle and a description, plus
 * one next button with a fixed label that runs the caller's callback on tap. All content comes
 * from constructor arguments and is copied into the views in onViewCreated, after onCreateView has
 * stored the binding. Because every parameter has a default, the framework can rebuild it with no
 * arguments, which would show empty texts.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.DialogBrokerIiaCheckBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.button.ActionButtonViewState

class BrokerIiaCheckDialog(
    private val title: String = "",
    private val subtitle: String? = null,
    private val description: String = "",
    private val buttonClickListener: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBrokerIiaCheckBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(DialogBrokerIiaCheckBinding::class, inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is not saved, so a sheet the system recreates after a rotation or a process
        // restore closes rather than offer a button that does nothing.
        if (savedInstanceState != null) dismiss()
        binding.textTitle.text = title
        // A null subtitle is passed straight to the view's text.
        binding.textSubtitle.text = subtitle
        binding.textDescription.text = description
        // Only the label is given, so the other button settings keep their defaults.
        binding.buttonNext.setState(
            ActionButtonViewState(
                text = getString(R.string.broker_no_matter_go_next)
            )
        )
        // Only the callback is attached here, and this class does not dismiss the sheet on tap.
        binding.buttonNext.clickListener = buttonClickListener
    }
}
