/*
 * Converts a Gson-parsed expected-income record, a value string with an optional description, into
 * the domain UkExpectedIncome.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkExpectedIncome
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class UkExpectedIncomeNetworkEntity(
    @SerializedName("value")
    val value: String?,
    @SerializedName("description")
    val description: String?
) : Dto<UkExpectedIncome> {
    /**
     * value goes through getOrDie under its JSON key, while description is passed along even when
     * null.
     */
    override fun convert(): UkExpectedIncome =
        UkExpectedIncome(
            value = value.getOrDie("value"),
            description = description
        )
}
