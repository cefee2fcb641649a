/*
 * Carries an insurance end date with its color attribute, payment note and overdue flag.
 */
package com.zalsavel.feature.credit.presentation.insurance.entity

import androidx.annotation.AttrRes
import org.joda.time.DateTime

data class InsuranceDateUiEntity(
    val endDate: DateTime,
    @AttrRes val endDateColorRes: Int,
    val paymentMessage: String?,
    val withOverdue: Boolean,
)
