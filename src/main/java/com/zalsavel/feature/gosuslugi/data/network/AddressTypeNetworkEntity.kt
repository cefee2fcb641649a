/*
 * Maps server address-type codes to enum constants and each constant to its domain AddressType.
 */
package com.zalsavel.feature.gosuslugi.data.network

import com.zalsavel.feature.gosuslugi.domain.AddressType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class AddressTypeNetworkEntity(val code: String? = null) : Dto<AddressType> {
    HOME("PLV"),
    REGISTRATION("PRG"),
    UNKNOWN;

    override fun convert(): AddressType =
        when (this) {
            HOME -> AddressType.HOME
            REGISTRATION -> AddressType.REGISTRATION
            UNKNOWN -> AddressType.UNKNOWN
        }

    companion object {
        fun from(code: String?): AddressTypeNetworkEntity =
            values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
