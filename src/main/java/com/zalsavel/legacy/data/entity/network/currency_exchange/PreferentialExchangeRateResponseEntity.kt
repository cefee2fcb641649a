/*
 * Wraps the preferential rate list and the refresh interval that come together in one response.
 * convert maps every entry through its own convert, keeping list order.
 */
package com.zalsavel.legacy.data.entity.network.currency_exchange

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRateResponse
import com.zalsavel.legacy.model.converter.getOrDie

data class PreferentialExchangeRateResponseEntity(
        @SerializedName("rates") val rates: List<PreferentialExchangeRateEntity>?,
        @SerializedName("refreshInterval") val refreshInterval: Long?
) : Dto<PreferentialExchangeRateResponse> {

    /**
     * Only rates goes through getOrDie. refreshInterval is passed on unchanged, null included.
     */
    override fun convert() = PreferentialExchangeRateResponse(
            getOrDie(rates, "PreferentialExchangeRateResponseEntity/rates").map { it.convert() },
            refreshInterval
    )
}
