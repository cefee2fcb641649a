/*
 * Maps the issuer-country reply, which carries only a countryCode JSON field, into a domain
 * Country when convert is called.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class GetCardIssuerCountryResponse(@SerializedName("countryCode") val countryCode: String) : Dto<Country> {
    override fun convert(): Country {
        // The country code doubles as the display name
        return Country(countryCode, countryCode)
    }
}
