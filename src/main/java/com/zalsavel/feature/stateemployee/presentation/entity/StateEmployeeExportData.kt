/*
 * Parcelable pair of report year and date, both kept as plain strings.
 */
package com.zalsavel.feature.stateemployee.presentation.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateEmployeeExportData(
    val reportYear: String,
    val reportDate: String,
) : Parcelable
