/*
 * Copies a Gson-parsed name and description pair into the domain UkStrategyMainDescription with no
 * defaults.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.strategy

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkStrategyMainDescription
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkStrategyMainDescriptionResponse : Dto<UkStrategyMainDescription> {

    /**
     * Gson leaves these fields null when their keys are absent, and convert passes that null on.
     */
    @SerializedName("description")
    private var description: String? = null

    @SerializedName("name")
    private var name: String? = null

    override fun convert(): UkStrategyMainDescription {
        return UkStrategyMainDescription(
            name = name,
            description = description
        )
    }
}
