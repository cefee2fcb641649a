/*
 * Builds the new-design Epoxy models for the exchange rates slide: a header, then each rate
 * wrapped in top and bottom spacers. It uses no dividers between rates, and index-based ids keep
 * the models distinct. An empty list shows only the header.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.exchangerates.R
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRateViewNewDesignModel_
import com.zalsavel.feature.exchangerates.presentation.view.ExchangeRatesHeaderViewNewDesignModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_

class ExchangeRatesSlideEpoxyControllerNewDesign : TypedEpoxyController<List<ExchangeRate>>() {

    companion object {
        private const val ITEM_VERTICAL_PADDING_DP = 7
    }

    override fun buildModels(data: List<ExchangeRate>) {
        ExchangeRatesHeaderViewNewDesignModel_()
            .id("exchange_rates_header_view")
            .title(R.string.slide_exchange_rates_title)
            .addTo(this)

        // Each rate adds three models, so n rates give 3n + 1 models including the header.
        data.forEachIndexed { i, it ->
            SpaceModel_()
                .id("exchange_rate_space_top_$i")
                .height(ITEM_VERTICAL_PADDING_DP)
                .addTo(this)

            ExchangeRateViewNewDesignModel_()
                .id("exchange_rate_view_$i")
                .exchangeRate(it)
                .addTo(this)

            SpaceModel_()
                .id("exchange_rate_space_bottom_$i")
                .height(ITEM_VERTICAL_PADDING_DP)
                .addTo(this)
        }
    }
}
