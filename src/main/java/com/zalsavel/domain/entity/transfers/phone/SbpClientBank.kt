/*
 * Pairs a bank identifier with a client's name, both required non-null strings.
 */
package com.zalsavel.domain.entity.transfers.phone

data class SbpClientBank(
    val bankId: String,
    val clientName: String
)
