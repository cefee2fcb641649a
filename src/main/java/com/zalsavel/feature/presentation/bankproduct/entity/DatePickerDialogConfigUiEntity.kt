/*
 * Bundles date bounds, the preselected date, the period mode and a callback receiving the chosen
 * DateTime.
 */
package com.zalsavel.feature.presentation.bankproduct.entity

import org.joda.time.DateTime

data class DatePickerDialogConfigUiEntity(
    val onDateSetListener: (DateTime) -> Unit,
    val startDate: DateTime,
    val endDate: DateTime,
    val defaultDate: DateTime,
    val period: DatePickerPeriodUiEntity,
)
