/*
 * Holds a payer card's number, expiry date and CVC as plain strings for storage.
 */
package com.zalsavel.feature.transferunauth.data.storage.entity

data class PayerCardStorageEntity(
    val number: String,
    val expiryDate: String,
    val cvc: String
)
