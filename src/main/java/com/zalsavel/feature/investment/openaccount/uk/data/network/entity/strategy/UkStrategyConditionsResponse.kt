/*
 * Holds one Gson-parsed condition row of name, value and additionalInfo strings and copies it into
 * the domain UkStrategyCondition.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.strategy

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkStrategyCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkStrategyConditionsResponse : Dto<UkStrategyCondition> {

    @SerializedName("additionalInfo")
    private var additionalInfo: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("value")
    private var value: String? = null

    override fun convert(): UkStrategyCondition {
        // additionalInfo is passed on as additionalNotes; all three values stay nullable and pass
        // through unchanged, with no defaults.
        return UkStrategyCondition(
            name = name,
            value = value,
            additionalNotes = additionalInfo
        )
    }
}
