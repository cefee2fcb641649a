/*
 * Turns a goal's JSON code and name into the domain OpenAccumulationGoal.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class OpenAccumulationGoalNetworkEntity(
        @field:SerializedName("code") val code: String?,
        @field:SerializedName("name") val name: String?
) : Dto<OpenAccumulationGoal> {

    /**
     * Both fields are unwrapped by getOrDie under the bare labels "code" and "name". The return
     * type OpenAccumulationGoal is inferred from the expression.
     */
    override fun convert() = OpenAccumulationGoal(
        code = getOrDie(code, "code"),
        name = getOrDie(name, "name")
    )
}
