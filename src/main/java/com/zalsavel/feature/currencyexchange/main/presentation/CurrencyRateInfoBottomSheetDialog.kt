/*
 * Shows a bottom sheet that lists the regular currency rate first and the preferential rates after
 * it, as a vertical list of Epoxy models. Callers create it through newInstance, which stores both
 * inputs in the argument-backed delegates. onCreateView then inflates the binding, and
 * onViewCreated builds the list from those stored values, so the binding must exist before
 * initViews runs.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.DialogBottomSheetCurrencyRateInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.parcelableList
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.feature.currencyexchange.CurrencyRateItemViewModel_
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity

class CurrencyRateInfoBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogBottomSheetCurrencyRateInfoBinding

    /**
     * Both properties are delegated to the fragment's arguments. newInstance assigns them, and
     * initViews reads them when it builds the list.
     */
    private var rates by arguments.parcelableList<RateInfoUiEntity>()
    private var regularRate by arguments.parcelable<RateInfoUiEntity>()

    companion object {
        // Assigns both values right after construction, so they are in place before onViewCreated
        // reads them.
        fun newInstance(
            rates: List<RateInfoUiEntity>,
            regularRate: RateInfoUiEntity
        ): CurrencyRateInfoBottomSheetDialog = CurrencyRateInfoBottomSheetDialog().apply {
            this.rates = rates
            this.regularRate = regularRate
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here because initViews, which onViewCreated calls, reads the
        // lateinit binding. Reading it before this point would throw.
        binding = DialogBottomSheetCurrencyRateInfoBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        with(binding) {
            recyclerViewRates.apply {
                setVertical()
                // Each id must be distinct within one build so that Epoxy can diff the models.
                // Fixed ids cover the single regular-rate block.
                withModels {
                    add(EmphasizedTitleModel_().apply {
                        id("header_regular_rate")
                        title(R.string.currency_exchange_regular_rate_header)
                        textColorAttr(R.attr.color_text_primary)
                    })
                    divider("regular_rate_divider")
                    add(CurrencyRateItemViewModel_().apply {
                        id("regular_rate")
                        rateInfo(regularRate)
                    })
                    loweredLightGraySpace("preferential_rates_divider", 12)
                    add(EmphasizedTitleModel_().apply {
                        id("header_preferential_rates")
                        title(R.string.currency_exchange_preferential_rates_header)
                        textColorAttr(R.attr.color_text_primary)
                    })
                    // Ids carry the list index, so two rates give preferential_rate_divider_0,
                    // preferential_rate_0, preferential_rate_divider_1 and preferential_rate_1. An
                    // empty list leaves the preferential header with no rows beneath it.
                    rates.forEachIndexed { index, rateInfo ->
                        divider("preferential_rate_divider_$index")
                        add(CurrencyRateItemViewModel_().apply {
                            id("preferential_rate_$index")
                            rateInfo(rateInfo)
                        })
                    }
                }
            }
        }
    }
}
