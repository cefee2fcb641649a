/*
 * Gson-mapped DTO for the available-loyalties response, turned into a LoyaltiesAvailableList by
 * convert.
 */
package com.zalsavel.feature.loyaltyselection.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.loyaltyselection.data.LoyaltiesAvailableList
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.converter.doubleMoneyToLong

/**
 * List of available loyalties.
 */
internal data class LoyaltiesAvailableListNetworkEntity(
    @SerializedName("loyalties")
    val loyalties: List<LoyaltyDescriptionNetworkEntity>?,
    @SerializedName("minCompensationAmount")
    val minCompensationAmount: Double?,
    @SerializedName("hasAlert")
    val hasAlert: Boolean?
) : Dto<LoyaltiesAvailableList> {

    /**
     * Loyalties and minCompensationAmount are required through getOrDie. Entries whose own convert
     * returns null, such as a blank title, are dropped by mapNotNull. The amount is converted with
     * doubleMoneyToLong, and a missing hasAlert becomes false.
     */
    override fun convert(): LoyaltiesAvailableList = LoyaltiesAvailableList(
        getOrDie(loyalties, "LoyaltiesAvailableList/loyalties").mapNotNull { it.convert() },
        getOrDie(minCompensationAmount, "LoyaltiesAvailableList/minCompensationAmount")
                .doubleMoneyToLong(),
        hasAlert ?: false
    )
}
