/*
 * Holds one report's display data, with imageUrl as the only nullable field.
 */
package com.zalsavel.feature.newyear.report.domain.entity

data class NewYearReport(
    val id: Int,
    val imageUrl: String?,
    val title: String,
    val text: String,
    val siteUrl: String
)
