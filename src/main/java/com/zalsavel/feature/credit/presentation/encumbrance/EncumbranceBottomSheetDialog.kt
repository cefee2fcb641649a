/*
 * Shows a bottom sheet from a view-binding layout, then makes five of its text views follow taps
 * on links in their text.
 */
package com.zalsavel.feature.credit.presentation.encumbrance

import toothpick.ktp.extension.getInstance
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.credit.databinding.BottomSheetDialogEncumbranceBinding
import com.zalsavel.library.presentation.extensions.inflate

class EncumbranceBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so reads there are safe; reading
     * it earlier throws.
     */
    private lateinit var binding: BottomSheetDialogEncumbranceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = BottomSheetDialogEncumbranceBinding::class.inflate(inflater = inflater, parent = container, attachToParent = false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without LinkMovementMethod, link spans in these texts are drawn but taps on them do
        // nothing.
        binding.textRosreestr.movementMethod = LinkMovementMethod.getInstance()
        binding.textEmailIssue.movementMethod = LinkMovementMethod.getInstance()
        binding.textPhoneIssue.movementMethod = LinkMovementMethod.getInstance()
        binding.textEmailNotIssue.movementMethod = LinkMovementMethod.getInstance()
        binding.textPhoneNotIssue.movementMethod = LinkMovementMethod.getInstance()
    }
}
