/*
 * Gson-filled period option of a statement, converted to StatementPeriod. value becomes
 * restrictionCount, dimension becomes a TimeDimension, and customizable passes through. All three
 * fields are required.
 */
package com.zalsavel.feature.statement.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.statement.domain.entity.StatementPeriod
import com.zalsavel.feature.statement.domain.entity.StatementPeriod.TimeDimension
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StatementPeriodsNetworkEntity : Dto<StatementPeriod> {

    @SerializedName("value")
    var value: Int? = null
        private set

    @SerializedName("dimension")
    var dimension: String? = null
        private set

    @SerializedName("customizable")
    var customizable: Boolean? = null
        private set

    /**
     * Only the exact string "MONTH" maps to MONTH. Any other text, such as "month" or "YEAR",
     * becomes DAY.
     */
    private fun String.mapToTimeDimension(): TimeDimension =
        if (this == "MONTH") TimeDimension.MONTH else TimeDimension.DAY

    /**
     * A null dimension skips the mapping and reaches getOrDie as null. Any non-null dimension
     * always yields a value.
     */
    override fun convert(): StatementPeriod =
        StatementPeriod(
            restrictionCount = value getOrDie "AccumulationReferencePeriods value",
            timeDimension = dimension?.mapToTimeDimension() getOrDie "AccumulationReferencePeriods dimension",
            customizable = customizable getOrDie "AccumulationReferencePeriods customizable"
        )
}
