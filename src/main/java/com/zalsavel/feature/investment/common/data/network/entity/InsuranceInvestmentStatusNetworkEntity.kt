/*
 * Carries an insurance status's code, name and color from JSON and copies them one to one into the
 * domain InsuranceInvestmentStatus.
 */
package com.zalsavel.feature.investment.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.insurance.InsuranceInvestmentStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InsuranceInvestmentStatusNetworkEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String,
) : Dto<InsuranceInvestmentStatus> {

    override fun convert(): InsuranceInvestmentStatus {
        // Arguments are positional, so the code, name, color order must match the domain
        // constructor.
        return InsuranceInvestmentStatus(
            code,
            name,
            color
        )
    }
}
