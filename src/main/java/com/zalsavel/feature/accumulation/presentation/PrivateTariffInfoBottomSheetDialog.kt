/*
 * Shows an informational bottom sheet whose link opens a PDF document from a fixed address.
 * onCreateView inflates the layout into the binding, and onViewCreated then attaches the click
 * handler. The binding must therefore exist before the handler is set.
 */
package com.zalsavel.feature.accumulation.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.extensions.openPdfFile
import com.zalsavel.feature.accumulation.databinding.DialogBottomSheetPrivateTariffInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

/**
 * Fixed location of the PDF, kept as a plain string and turned into a Uri only when the link is
 * clicked.
 */
const val PRIVATE_DEPOSIT_INFO_URL = "https://cdn.bank.example/storage/files/deposit_saving_private.pdf"

class PrivateTariffInfoBottomSheetDialog: BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetPrivateTariffInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(DialogBottomSheetPrivateTariffInfoBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On each click the constant is parsed into a Uri again and handed to openPdfFile; nothing
        // is cached between clicks.
        binding.link.setOnSingleClickListener {
            openPdfFile(Uri.parse(PRIVATE_DEPOSIT_INFO_URL))
        }
    }
}
