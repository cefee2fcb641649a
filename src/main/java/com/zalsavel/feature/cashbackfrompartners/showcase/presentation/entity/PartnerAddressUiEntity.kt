/*
 * An immutable address value with coordinates stored as raw Doubles; equality compares all three
 * fields.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity

data class PartnerAddressUiEntity(
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double
)
