/*
 * Parses one periods entry, a year string plus day strings, into StateEmployeeStatementPeriods
 * with an integer year.
 */
package com.zalsavel.feature.stateemployee.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatementPeriods
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StateEmployeeReferencePeriodsNetworkEntity : Dto<StateEmployeeStatementPeriods> {
    @SerializedName("days")
    private var days: List<String>? = null

    @SerializedName("year")
    private var year: String? = null

    /**
     * toInt runs before getOrDie, so a non-numeric year such as "abc" throws
     * NumberFormatException, a missing year reaches getOrDie as null, and missing days become an
     * empty list.
     */
    override fun convert(): StateEmployeeStatementPeriods = StateEmployeeStatementPeriods(
        year = getOrDie(year?.toInt(), "StateEmployeeReferencePeriods year"),
        days = days ?: emptyList(),
    )
}
