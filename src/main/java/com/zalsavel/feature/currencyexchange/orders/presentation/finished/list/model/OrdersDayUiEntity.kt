/*
 * Holds one calendar day's date together with the order views listed under it.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.model

import com.zalsavel.uicomponent.feature.currencyexchangeorders.OrderViewUiEntity
import org.joda.time.DateTime

data class OrdersDayUiEntity(
    val date: DateTime,
    val orders: List<OrderViewUiEntity>
)
