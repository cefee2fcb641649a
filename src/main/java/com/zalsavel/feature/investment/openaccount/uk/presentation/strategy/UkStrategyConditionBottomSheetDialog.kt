package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.investment.databinding.DialogUkAdditionalDescriptionBinding
import com.zalsavel.library.presentation.extensions.inflate

class UkStrategyConditionBottomSheetDialog(
    private val additionalDescription: String
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogUkAdditionalDescriptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attach-to-parent because the fragment manager adds the returned view to
        // the container itself.
        binding = inflate(DialogUkAdditionalDescriptionBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Runs after onCreateView, so binding is already set here.
            description.text = additionalDescription
        }
    }
}
