/*
 * A bottom sheet that shows the cross-border transfer explanation as HTML text with clickable
 * links. The view is inflated through view binding. The description gets a link movement method
 * and text parsed from a string resource by HtmlCompat.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.databinding.DialogTransborderTransferInfoBinding
import com.zalsavel.legacy.util.string.HtmlCompat

class TransborderInfoDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return DialogTransborderTransferInfoBinding.inflate(inflater, container, false).apply {
            // setup rich links to be clickable
            description.movementMethod = LinkMovementMethod.getInstance()
            // If context is null, the safe calls leave the text null instead of the parsed HTML.
            description.text =
                description.context?.getString(R.string.transfers_card_to_card_transborder_transfer_info)
                    ?.let {
                        HtmlCompat.fromHtml(it)
                    }
        }.root
    }

}
