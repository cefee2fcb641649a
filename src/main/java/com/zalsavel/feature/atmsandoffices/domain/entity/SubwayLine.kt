/*
 * Identifies a subway line by its numeric id; its color and title may be null.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class SubwayLine(
    val id: Int,
    val color: String?,
    val title: String?
)
