/*
 * Turns an INN check reply into an InnType. Only the group string "communal" yields JKU, and any
 * other group, including null, yields UNDEFINED.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.InnType
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class CheckInnResponse(
        @SerializedName("extraFieldsSign") val extraFieldsSign: Boolean?,
        @SerializedName("extraFieldsGroup") val extraFieldsGroup: String?
) : Dto<InnType> {

    override fun convert(): InnType {
        // Throws IllegalStateException when extraFieldsSign is null, before the group is looked
        // at.
        checkNotNull(extraFieldsSign)

        return when (extraFieldsGroup) {
            "communal" -> InnType.JKU
            else -> InnType.UNDEFINED
        }
    }
}
