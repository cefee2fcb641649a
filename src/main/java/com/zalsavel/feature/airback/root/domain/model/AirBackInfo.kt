/*
 * One help section: a header, an optional footer, a sort order and its text units.
 */
package com.zalsavel.feature.airback.root.domain.model

data class AirBackInfo(
    val header: String,
    val footer: String?,
    val order: Int,
    val elements: List<AirBackInfoUnit>
)
