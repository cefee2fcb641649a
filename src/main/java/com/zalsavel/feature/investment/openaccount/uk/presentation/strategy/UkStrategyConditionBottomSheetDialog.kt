/*
 * A bottom sheet that shows one passage of text. The secondary constructor writes that text into
 * the fragment arguments. onViewCreated reads it back and puts it into the description view of the
 * inflated layout.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.investment.databinding.DialogUkAdditionalDescriptionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.string

class UkStrategyConditionBottomSheetDialog() : BottomSheetDialogFragment() {

    /** Kept in the fragment arguments, so a sheet the system recreates shows it again. */
    private var additionalDescription by arguments.string()

    /**
     * The no-argument constructor is kept so the framework can recreate the sheet. This one only
     * adds the text, stored through the arguments delegate.
     */
    constructor(additionalDescription: String) : this() {
        this.additionalDescription = additionalDescription
    }

    private lateinit var binding: DialogUkAdditionalDescriptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves the root unattached, because the fragment attaches the returned
        // view itself.
        binding = inflate(DialogUkAdditionalDescriptionBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            description.text = additionalDescription
        }
    }
}
