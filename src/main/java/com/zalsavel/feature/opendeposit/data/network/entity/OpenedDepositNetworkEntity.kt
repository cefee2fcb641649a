/*
 * Gson-mapped response to an open-deposit request, turned into OpenDepositResult with null values
 * replaced by defaults.
 */
package com.zalsavel.feature.opendeposit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.operation.convertToStatus
import com.zalsavel.feature.opendeposit.domain.entity.OpenDepositResult
import com.zalsavel.legacy.data.network.api.response.base.Dto

class OpenedDepositNetworkEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("description") val description: String,
    @SerializedName("repeatable") val repeatable: Boolean?,
    @SerializedName("templatable") val templatable: Boolean?,
    @SerializedName("receiptable") val receiptable: Boolean?,
    @SerializedName("plannable") val plannable: Boolean?
) : Dto<OpenDepositResult> {

    /**
     * A missing id becomes an empty string. Each missing flag becomes false, because == true is
     * false for null; for example, a null repeatable gives false. The status text goes through the
     * shared convertToStatus mapping.
     */
    override fun convert(): OpenDepositResult = OpenDepositResult(
        id = id.orEmpty(),
        status = status.convertToStatus(),
        repeatable = repeatable == true,
        templatable = templatable == true,
        receiptable = receiptable == true,
        plannable = plannable == true
    )

}
