/*
 * Holds an address text, its coordinates, and optional region and city identifiers.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class BankAddress(
    val id: Int,
    val title: String?,
    val value: String,
    val latitude: Double,
    val longitude: Double,
    val regionId: Int?,
    val cityId: Int?,
    val cityName: String?
)
