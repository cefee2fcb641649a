/*
 * Address with required text and type; house, frame, building and flat may be null.
 */
package com.zalsavel.feature.registration.common.domain.model

data class Address(
        val address: String,
        val house: String?,
        val frame: String?,
        val building: String?,
        val flat: String?,
        val type: AddressType
)
