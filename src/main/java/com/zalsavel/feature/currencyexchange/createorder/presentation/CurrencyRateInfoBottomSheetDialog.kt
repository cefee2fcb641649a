/*
 * Shows a bottom sheet that lists currency rates given at creation. newInstance writes the list
 * through a delegate over the fragment's arguments, and the instance reads it back later.
 * onCreateView inflates the binding, then onViewCreated calls initViews, which fills the vertical
 * recycler with one header model followed by a divider and a rate row for each entry. An empty
 * list shows only the header.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.databinding.DialogBottomSheetCurrencyRateInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.parcelableList
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.feature.currencyexchange.CurrencyRateItemViewModel_
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity

class CurrencyRateInfoBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException,
     * so initViews must run after inflation.
     */
    private lateinit var binding: DialogBottomSheetCurrencyRateInfoBinding

    /**
     * Read and written through a delegate over the fragment's arguments; newInstance sets it
     * before the sheet is shown.
     */
    private var rates: List<RateInfoUiEntity> by arguments.parcelableList()

    private fun initViews() {
        binding.recyclerViewRates.setVertical()
        binding.recyclerViewRates.withModels {
            add(EmphasizedTitleModel_().apply {
                id("header_preferential_rates")
                title(R.string.currency_exchange_preferential_rates_header)
                textColorAttr(R.attr.color_text_primary)
            })
            // Each rate gets a divider ahead of its row, so a divider also sits between the header
            // and the first row. Ids come from the index: the second rate gets
            // "preferential_rate_divider_1" and "preferential_rate_1".
            rates.forEachIndexed { index, rate ->
                divider("preferential_rate_divider_$index")
                add(CurrencyRateItemViewModel_().apply {
                    id("preferential_rate_$index")
                    rateInfo(rate)
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetCurrencyRateInfoBinding::class.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which initViews depends on.
        initViews()
    }

    companion object {

        fun newInstance(rates: List<RateInfoUiEntity>): CurrencyRateInfoBottomSheetDialog =
            CurrencyRateInfoBottomSheetDialog().also {
                it.rates = rates
            }
    }
}
