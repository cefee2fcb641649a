/*
 * Gson model of a single condition step, converted into the domain step type.
 */
package com.zalsavel.feature.travelprivileges.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivilegesConditionSteps
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class TravelPrivilegesConditionStepsNetworkEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("comment")
    val comment: String?
) : Dto<TravelPrivilegesConditionSteps> {
    /**
     * A missing name becomes an empty string, so the domain step always gets a non-null name,
     * while comment is passed on as is and may be null.
     */
    override fun convert() = TravelPrivilegesConditionSteps(name.orEmpty(), comment)
}
