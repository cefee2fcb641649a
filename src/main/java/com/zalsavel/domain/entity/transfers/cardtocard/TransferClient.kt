/*
 * Holds only a transfer client's name; as a data class, two instances compare equal by name.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

data class TransferClient(
    val name: String
)
