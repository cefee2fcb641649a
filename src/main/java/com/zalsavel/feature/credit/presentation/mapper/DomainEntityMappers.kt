/*
 * Converts the UI payment filter into its domain counterpart case by case. The Dates case copies
 * dateStart and dateEnd unchanged.
 */
package com.zalsavel.feature.credit.presentation.mapper

import com.zalsavel.feature.credit.domain.model.PaymentFilter
import com.zalsavel.feature.credit.presentation.entity.PaymentFilterUiEntity

/**
 * The when is used as an expression without an else branch, so adding a UI filter case stops
 * compilation until it is mapped here.
 */
fun PaymentFilterUiEntity.toDomain(): PaymentFilter = when (this) {
    is PaymentFilterUiEntity.Type.All -> PaymentFilter.Type.All
    is PaymentFilterUiEntity.Type.Executed -> PaymentFilter.Type.Executed
    is PaymentFilterUiEntity.Type.Future -> PaymentFilter.Type.Future
    is PaymentFilterUiEntity.Period.All -> PaymentFilter.Period.All
    is PaymentFilterUiEntity.Period.CurrentYear -> PaymentFilter.Period.CurrentYear
    is PaymentFilterUiEntity.Period.Dates -> PaymentFilter.Period.Dates(dateStart, dateEnd)
}
