/*
 * Picks the amount text color resource for a product operation from its status and the sign of its
 * balance.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import androidx.annotation.ColorRes
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.uicomponent.R

@ColorRes
internal fun ProductOperation.statusColor(): Int = when {
    status is MoneyOperation.Status.Unsuccessful -> R.color.red
    // A successful operation with a zero or negative balance falls through to black, as does any
    // other status.
    status is MoneyOperation.Status.Successful && balance.amount > 0 -> R.color.green
    else -> R.color.black
}
