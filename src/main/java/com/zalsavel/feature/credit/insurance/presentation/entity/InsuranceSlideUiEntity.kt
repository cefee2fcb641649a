/*
 * Holds the display-ready texts for one insurance slide, with endDate already formatted as
 * day-month-year.
 */
package com.zalsavel.feature.credit.insurance.presentation.entity

data class InsuranceSlideUiEntity(
    val contractNum: String,
    val parentProductId: String,
    val textTitle: String,
    val textSubtitle: String,
    val endDate: String,
)
