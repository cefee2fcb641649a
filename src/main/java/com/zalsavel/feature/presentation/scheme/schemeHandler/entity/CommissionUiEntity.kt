/*
 * Converts a Money amount into a PaymentCommission that pairs the money with a localized caption.
 */
package com.zalsavel.feature.presentation.scheme.schemeHandler.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.presentation.R
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

internal fun Money.toCommissionUiEntity(resourceReader: ResourceReader): PaymentCommission {
    // Only an amount of exactly 0L gets the free caption; any other amount, negatives included, is
    // formatted into the calculated-commission string.
    val commissionTitle = if (amount == 0L) resourceReader.getString(R.string.commission_free)
    else resourceReader.getString(R.string.plus_calculated_commission, format())
    return PaymentCommission(this, commissionTitle)
}
