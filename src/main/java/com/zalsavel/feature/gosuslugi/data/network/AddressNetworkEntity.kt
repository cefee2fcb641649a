/*
 * Gson-filled address record that converts to a domain Address, passing both fields through
 * getOrDie with an entity/field label.
 */
package com.zalsavel.feature.gosuslugi.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.gosuslugi.domain.Address
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class AddressNetworkEntity(
    @SerializedName("type") private val type: String?,
    @SerializedName("fullAddress") private val fullAddress: String?
) : Dto<Address> {
    override fun convert(): Address =
        Address(
            type = AddressTypeNetworkEntity.from(type.getOrDie("AddressNetworkEntity/type")).convert(),
            fullAddress = fullAddress.getOrDie("AddressNetworkEntity/fullAddress")
        )
}
