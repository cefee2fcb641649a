/*
 * Carries an ATM's working-mode fields from the JSON response into the domain AtmWorkingMode as
 * they are.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmWorkingMode
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class AtmWorkingModeNetworkEntity(
    @SerializedName("title") val title: String?,
    @SerializedName("weekends") val worksWeekends: Boolean?,
    @SerializedName("roundTheClock") val works24h: Boolean?
) : Dto<AtmWorkingMode> {
    /**
     * No defaults are applied here: the title and both flags reach the domain object exactly as
     * they arrived, null included.
     */
    override fun convert() =
        AtmWorkingMode(
            title,
            worksWeekends,
            works24h,
        )
}
