/*
 * Gson model of a single privilege condition that converts into the domain
 * TravelPrivilegesCondition, together with its steps.
 */
package com.zalsavel.feature.travelprivileges.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivilegesCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class TravelPrivilegesConditionNetworkEntity(
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("steps")
    val steps: List<TravelPrivilegesConditionStepsNetworkEntity>?
) : Dto<TravelPrivilegesCondition> {
    /**
     * subtitle passes through unchanged and may stay null, while steps goes through getOrDie
     * before each step is converted in server order.
     */
    override fun convert() = TravelPrivilegesCondition(
        subtitle,
        steps.getOrDie("TravelPrivilegesConditionNetworkEntity/steps").map { it.convert() }
    )
}
