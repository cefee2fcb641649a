/*
 * Shows a bottom sheet whose text view displays the single additional-info string received as a
 * navigation argument. The argument is parsed lazily from the fragment arguments on first access,
 * and the binding is read only after the view exists.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.databinding.BottomSheetAdditionalInfoBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate

class AdditionalInfoBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_additional_info) {

    private val binding by ViewBindingDelegate(this, BottomSheetAdditionalInfoBinding::class) { view }

    private val args by navArgs<AdditionalInfoBottomSheetDialogArgs>()

    private fun initViews() {
        with(binding) {
            textAdditionalInfo.text = args.additionalInfo
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the superclass call, so the view already exists for the binding to read.
        initViews()
    }
}
