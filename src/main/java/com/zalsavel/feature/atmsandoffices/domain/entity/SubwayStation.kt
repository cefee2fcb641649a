/*
 * Holds one subway station's line, id, title and optional coordinates as plain values.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class SubwayStation(
    val lineId: Int?,
    val id: Int,
    val title: String,
    val latitude: String?,
    val longitude: String?,
    val value: String?
)
