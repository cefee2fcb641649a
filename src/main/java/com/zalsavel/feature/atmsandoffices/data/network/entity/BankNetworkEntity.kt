/*
 * Maps a Gson-parsed bank record, keyed by code, value and groupId in JSON, onto the domain
 * AtmBank through the Dto convert contract. Every field is declared nullable, and convert passes
 * each one through getOrDie before building the result.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmBank
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class BankNetworkEntity(

        @SerializedName("code")
        val code: String?,

        @SerializedName("value")
        val value: String?,

        @SerializedName("groupId")
        val groupId: Int?
) : Dto<AtmBank> {

    /**
     * Each getOrDie label joins the class name with the JSON key, for example
     * BankNetworkEntity/groupId.
     */
    override fun convert(): AtmBank {
        return AtmBank(
                code = code.getOrDie("BankNetworkEntity/code"),
                value = value.getOrDie("BankNetworkEntity/value"),
                groupId = groupId.getOrDie("BankNetworkEntity/groupId")
        )
    }
}
