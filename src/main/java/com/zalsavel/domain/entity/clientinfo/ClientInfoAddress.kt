/*
 * Pairs an address kind, kept as free text, with its full address.
 */
package com.zalsavel.domain.entity.clientinfo

data class ClientInfoAddress(
    val type: String,
    val fullAddress: String
)
