/*
 * Immutable data for the two rows of ExchangeRateView. The colour fields hold colour resource ids,
 * and any field may be null.
 */
package com.zalsavel.feature.authorization.presentation.view

import androidx.annotation.ColorRes

data class ExchangeRatesViewState(
        val rate1Symbol: Char?,
        @ColorRes val rate1SymbolColor: Int?,
        val rate1Name: String?,
        val rate1Buy: String?,
        val rate1Sell: String?,
        val rate2Symbol: Char?,
        @ColorRes val rate2SymbolColor: Int?,
        val rate2Name: String?,
        val rate2Buy: String?,
        val rate2Sell: String?
)
