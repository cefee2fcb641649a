/*
 * Describes an office's schedule as optional individual text plus a weekend flag.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class OfficeWorkingMode(
    val individual: String?,
    val worksWeekends: Boolean
)
