/*
 * Holds the banknote lists reported per currency under the JSON keys rur, eur and usd, and turns
 * them into the domain Banknotes through convert.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.Banknotes
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class BanknotesNetworkEntity(
        @SerializedName("rur")
        val rur: List<String>?,
        @SerializedName("eur")
        val eur: List<String>?,
        @SerializedName("usd")
        val usd: List<String>?
) : Dto<Banknotes> {

    /**
     * No field is checked here, so a null or empty list reaches Banknotes unchanged.
     */
    override fun convert(): Banknotes {
        return Banknotes(
                rur = rur,
                eur = eur,
                usd = usd
        )
    }
}
