/*
 * Converts one name/value condition from JSON into the domain UkIndividualAccountCondition,
 * passing both nullable strings through unchanged, so a missing key reaches the domain as null.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkIndividualAccountCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkIndividualAccountConditionsResponse : Dto<UkIndividualAccountCondition> {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("value")
    val value: String? = null

    override fun convert() = UkIndividualAccountCondition(
        name = name,
        value = value
    )
}
