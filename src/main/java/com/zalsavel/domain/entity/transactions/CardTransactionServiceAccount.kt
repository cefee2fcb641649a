/*
 * Pairs a mask string with a value string for the optional service account of a card transaction.
 */
package com.zalsavel.domain.entity.transactions

data class CardTransactionServiceAccount(
    val mask: String,
    val value: String
)
