/*
 * Maps a Gson-parsed JSON object with a "phone" field into the domain ClientPhoneInfo through
 * Dto.convert.
 */
package com.zalsavel.feature.data.network.entity.clientinfo

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.client.ClientPhoneInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class ClientPhoneInfoNetworkEntity(
    @SerializedName("phone")
    val phone: String?
) : Dto<ClientPhoneInfo> {
    /**
     * The nullable phone goes through getOrDie, tagged with a class/field path label.
     */
    override fun convert(): ClientPhoneInfo =
        ClientPhoneInfo(getOrDie(this.phone, "ClientPhoneInfoNetworkEntity/phone"))
}
