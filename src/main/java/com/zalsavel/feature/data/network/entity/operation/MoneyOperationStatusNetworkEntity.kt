/*
 * Converts a status object from the response into a MoneyOperation.Status, treating code as
 * required and delegating the mapping to convertToStatus.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.text.replaceNewLine

class MoneyOperationStatusNetworkEntity(
    @SerializedName("code")
    val code: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("description")
    val description: String?
) : Dto<MoneyOperation.Status> {

    override fun convert(): MoneyOperation.Status {
        // value and description have newlines replaced here and again inside convertToStatus.
        return code.getOrDie("code").convertToStatus(value.replaceNewLine(), description.replaceNewLine())
    }
}
