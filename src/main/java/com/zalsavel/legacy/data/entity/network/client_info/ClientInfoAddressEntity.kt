/*
 * Turns an address record from the network into a domain ClientInfoAddress, or null when the
 * record is incomplete.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.clientinfo.ClientInfoAddress
import com.zalsavel.legacy.data.network.api.response.base.Dto

class ClientInfoAddressEntity(
    @SerializedName("type") val type: String?,
    @SerializedName("fullAddress") val fullAddress: String?
) : Dto<ClientInfoAddress?> {

    override fun convert(): ClientInfoAddress? {
        // Both fields must be present, so a type without fullAddress, or the reverse, gives null
        // rather than a partial address.
        return if (type != null && fullAddress != null) {
            ClientInfoAddress(type, fullAddress)
        } else {
            null
        }
    }
}
