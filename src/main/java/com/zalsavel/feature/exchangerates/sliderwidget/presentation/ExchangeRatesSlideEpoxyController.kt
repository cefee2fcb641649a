/*
 * Builds the Epoxy model list for the exchange rates slide from a list of rates. It adds a header
 * first, then for each rate a top spacer, the rate row, a bottom spacer and, between rates only,
 * an inset divider. Every model id carries the item index, so the ids stay distinct within one
 * build. An empty list yields just the header.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.exchangerates.R
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateViewModel_
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRatesHeaderViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class ExchangeRatesSlideEpoxyController : TypedEpoxyController<List<ExchangeRate>>() {

    companion object {

        private const val DIVIDER_HORIZONTAL_MARGIN_DP = 16
        private const val ITEM_VERTICAL_PADDING_DP = 7
    }

    override fun buildModels(data: List<ExchangeRate>) {
        ExchangeRatesHeaderViewModel_()
            .id("exchange_rates_header_view")
            .title(R.string.slide_exchange_rates_title)
            .addTo(this)

        // Index i goes into every id; two equal rates would otherwise produce duplicate ids in the
        // same build.
        data.forEachIndexed { i, it ->
            SpaceModel_()
                .id("exchange_rate_space_top_$i")
                .height(ITEM_VERTICAL_PADDING_DP)
                .addTo(this)

            ExchangeRateViewModel_()
                .id("exchange_rate_view_$i")
                .exchangeRate(it)
                .addTo(this)

            SpaceModel_()
                .id("exchange_rate_space_bottom_$i")
                .height(ITEM_VERTICAL_PADDING_DP)
                .addTo(this)

            // The divider is skipped after the last rate, so three rates get dividers after
            // indexes 0 and 1 only, and a single rate gets none.
            if (i != data.lastIndex) {
                // The same margin value is passed to ViewSpaces for the divider's horizontal
                // inset.
                divider(
                    "exchange_rate_divider_$i",
                    ViewSpaces(DIVIDER_HORIZONTAL_MARGIN_DP)
                )
            }
        }
    }
}
