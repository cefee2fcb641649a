/*
 * One ordered line of text inside an AirBackInfo section.
 */
package com.zalsavel.feature.airback.root.domain.model

data class AirBackInfoUnit(
    val order: Int,
    val text: String
)
