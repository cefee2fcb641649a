/*
 * Address text with optional coordinates, where latitude and longitude can each be null
 * independently.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

data class FineLocationUiEntity(
    val address: String,
    val latitude: Double?,
    val longitude: Double?,
)
