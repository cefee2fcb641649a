/*
 * Shows a bottom sheet with limits info. show() creates the fragment, copies a LimitsHint's title,
 * text and phone into its properties, and displays it under a fixed tag. onCreateView inflates the
 * view binding, and onViewCreated then puts the three strings into the title, description and
 * additional description views.
 */
package com.zalsavel.feature.cardtariff.presentation.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.cardtariff.domain.entity.LimitsHint
import com.zalsavel.feature.databinding.DialogBottomSheetTarifLimitsInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.string

class LimitsBottomSheenDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogBottomSheetTarifLimitsInfoBinding

    /**
     * Delegated to the string() helper on arguments. show() writes this property and the two below
     * before the sheet is shown.
     */
    private var titleText by arguments.string()
    private var text by arguments.string()
    private var phone by arguments.string()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(DialogBottomSheetTarifLimitsInfoBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = titleText
        binding.description.text = text
        // The phone value fills additionalDescription rather than a view of its own.
        binding.additionalDescription.text = phone
    }

    companion object {
        fun show(fragmentManager: FragmentManager, limitsHint: LimitsHint) {
            LimitsBottomSheenDialogFragment().apply {
                titleText = limitsHint.title
                text = limitsHint.text
                phone = limitsHint.phone
            }.show(fragmentManager, LIMITS_INFO_BOTTOM_SHEET)
        }

        /**
         * Tag passed with show() so the FragmentManager can identify this sheet.
         */
        private const val LIMITS_INFO_BOTTOM_SHEET = "LIMITS_INFO_BOTTOM_SHEET"
    }
}
