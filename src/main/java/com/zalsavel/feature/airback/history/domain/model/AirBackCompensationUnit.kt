/*
 * Describes one compensation entry: place, category, amount, units used, status, icon, MCC code
 * and operation date. compensationDate is nullable, so an entry can exist without one.
 */
package com.zalsavel.feature.airback.history.domain.model

import com.zalsavel.feature.airback.common.data.network.entity.CompensationStatus
import org.joda.time.DateTime

data class AirBackCompensationUnit(
    val id: String,
    val place: String,
    val category: String,
    val operationAmountSum: Double,
    val airBackCount: Int,
    val status: CompensationStatus,
    val compensationDate: DateTime?,
    val iconUrl: String,
    val mccCode: String,
    val date: DateTime
)
