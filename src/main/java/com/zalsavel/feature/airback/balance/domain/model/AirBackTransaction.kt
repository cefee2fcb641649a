/*
 * Holds one AirBack transaction entry: its place, category, time, money amount, AirBack count and
 * icon URL.
 */
package com.zalsavel.feature.airback.balance.domain.model

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class AirBackTransaction(
    val id: String,
    val place: String,
    val category: String,
    val date: DateTime,
    val operationAmountSum: Money,
    val airBackCount: Int,
    val iconUrl: String
)
