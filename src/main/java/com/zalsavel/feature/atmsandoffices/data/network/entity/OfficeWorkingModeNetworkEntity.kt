/*
 * Converts an office's working-hours record into OfficeWorkingMode; the JSON key public holds a
 * list of schedule strings and weekends holds a flag.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.OfficeWorkingMode
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class OfficeWorkingModeNetworkEntity(

        @SerializedName("public")
        val individual: List<String>?,

        @SerializedName("weekends")
        val worksWeekends: Boolean?

) : Dto<OfficeWorkingMode> {

    /**
     * The list is joined with single spaces, so ["09:00-13:00", "14:00-18:00"] becomes
     * "09:00-13:00 14:00-18:00". A null list stays null, and only the weekends flag goes through
     * getOrDie.
     */
    override fun convert(): OfficeWorkingMode {
        return OfficeWorkingMode(
                individual = individual?.joinToString(" "),
                worksWeekends = worksWeekends.getOrDie("OfficeWorkingModeNetworkEntity/weekends")
        )
    }
}
