/*
 * Shows a bottom sheet that holds only the card CVC info layout and has no logic of its own.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.transfercardtocard.databinding.DialogCardCvcInfoBinding

class CvcInfoDialog : BottomSheetDialogFragment() {

    /**
     * Passes false for attaching because the fragment adds the returned root to its container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogCardCvcInfoBinding.inflate(inflater, container, false).root
}
