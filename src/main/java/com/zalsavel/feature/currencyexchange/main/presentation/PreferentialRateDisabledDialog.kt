/*
 * Shows a bottom sheet explaining that preferential rates are disabled, built as a fixed vertical
 * Epoxy list of a title, a divider and a description. It takes no arguments. onCreateView inflates
 * the binding and onViewCreated fills the list, so the lateinit binding must be set before
 * initViews runs.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.DialogBottomSheetPreferentialRateDisabledBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces

class PreferentialRateDisabledDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogBottomSheetPreferentialRateDisabledBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetPreferentialRateDisabledBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        with(binding) {
            recyclerViewDisabledRates.apply {
                setVertical()
                // The content is static, so the three models and their literal ids are the same on
                // every build.
                withModels {
                    add(EmphasizedTitleModel_().apply {
                        id("header_rate_disabled")
                        title(R.string.currency_exchange_preferential_rates_disabled_dialog_title)
                        textColorAttr(R.attr.color_text_primary)
                    })
                    divider("header_divider")
                    add(ExtendedTextViewModel_().apply {
                        id("description_rate_disabled")
                        title(R.string.currency_exchange_preferential_rates_disabled_dialog_description)
                        // The description's text colour comes from a fixed color resource, unlike
                        // the title, which resolves a theme attribute.
                        textColorRes(R.color.black)
                        // Only the description sets explicit padding here. The title and divider
                        // keep whatever spacing their models define.
                        padding(ViewSpaces.SPACE_16_DP)
                    })
                }
            }
        }
    }
}
