/*
 * Gson DTO carrying the optional date of a loyalty change, mapped into LoyaltyChangeDate.
 */
package com.zalsavel.feature.loyaltyselection.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.loyaltyselection.data.LoyaltyChangeDate
import com.zalsavel.legacy.data.network.api.response.base.Dto

import org.joda.time.DateTime

internal data class LoyaltyChangeDateNetworkEntity(
    @SerializedName("changeDate")
    val changeDate: DateTime?
) : Dto<LoyaltyChangeDate> {

    override fun convert(): LoyaltyChangeDate {
        // A missing changeDate stays null rather than failing, the same result the converter gives
        // for an empty body.
        return LoyaltyChangeDate(changeDate)
    }
}
