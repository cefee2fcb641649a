/*
 * Maps a Gson-parsed contract count response into the domain ContractsCount. Each of the two
 * nullable fields is passed through getOrDie before building the result.
 */
package com.zalsavel.feature.contract.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.contract.ContractsCount
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class ContractsCountNetworkEntity(
    @SerializedName("stateCount")
    val stateCount: Int?,
    @SerializedName("allCount")
    val allCount: Int?
) : Dto<ContractsCount> {
    /**
     * Each label passed to getOrDie names this entity and the JSON field, as in
     * "ContractsCountNetworkEntity/allCount".
     */
    override fun convert(): ContractsCount {
        return ContractsCount(
            stateCount = getOrDie(stateCount, "ContractsCountNetworkEntity/stateCount"),
            allCount = getOrDie(allCount, "ContractsCountNetworkEntity/allCount")
        )
    }
}
