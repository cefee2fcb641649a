/*
 * Pairs an AddressType category with the address's full text.
 */
package com.zalsavel.feature.gosuslugi.domain

data class Address(
    val type: AddressType,
    val fullAddress: String
)
