/*
 * Bottom sheet with broker account information whose link opens the page in
 * BROKER_JURIDIC_INFO_URL. The caller passes a callback through the constructor, and onDismiss
 * runs it after the framework's own dismissal handling each time the sheet closes. The binding is
 * set in onCreateView, which runs before onViewCreated reads it.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.investment.databinding.DialogBrokerAccountInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.intent.openUrl

class BrokerAccountInfoBottomSheetDialog(
    private val onDismissListener: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBrokerAccountInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(DialogBrokerAccountInfoBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dismiss listener is not saved, so a sheet the system recreates after a rotation or a
        // process restore closes.
        if (savedInstanceState != null) dismiss()
        // The single-click listener guards against repeated taps opening the page several times.
        binding.textLink.setOnSingleClickListener {
            openUrl(BROKER_JURIDIC_INFO_URL)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A recreated sheet is built with the default empty lambda, because every constructor
        // parameter has a default, so the forced dismiss calls nothing.
        onDismissListener.invoke()
    }
}
