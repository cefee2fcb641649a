/*
 * Turns a Gson-parsed address object into the domain Address. The street line and the type code
 * are required, while house, frame, building and flat pass through unchanged. The type string is
 * first resolved by AddressTypeNetworkEntity.from and then mapped one-to-one onto AddressType.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.common.domain.model.Address
import com.zalsavel.feature.registration.common.domain.model.AddressType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class AddressNetworkEntity(
    @field:SerializedName("address") private val address: String?,
    @field:SerializedName("house") private val house: String?,
    @field:SerializedName("frame") private val frame: String?,
    @field:SerializedName("building") private val building: String?,
    @field:SerializedName("flat") private val flat: String?,
    @field:SerializedName("type") private val type: String?
) : Dto<Address> {
    /**
     * address and type go through getOrDie with a class/field label, and the other four parts may
     * stay null.
     */
    override fun convert(): Address {
        return Address(
            address = getOrDie(address, "AddressNetworkEntity/address"),
            house = house,
            frame = frame,
            building = building,
            flat = flat,
            type = AddressTypeNetworkEntity.from(getOrDie(type, "AddressNetworkEntity/type")).let {
                // This when is exhaustive over the enum, so a new network constant will not
                // compile until it is mapped here.
                when (it) {
                    AddressTypeNetworkEntity.REGISTRATION -> AddressType.REGISTRATION
                    AddressTypeNetworkEntity.ACTUAL -> AddressType.ACTUAL
                    AddressTypeNetworkEntity.UNKNOWN -> AddressType.UNKNOWN
                }
            }
        )
    }

}
