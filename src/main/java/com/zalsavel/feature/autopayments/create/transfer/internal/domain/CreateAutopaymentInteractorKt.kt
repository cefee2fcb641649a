/*
 * Maps the source and destination in the create params to the path-like transfer type string used
 * to build the OTP call definition.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CreateInternalTransferAutopaymentParams
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card

internal fun resolveTransferType(params: CreateInternalTransferAutopaymentParams): String {
    val source = params.source
    val destination = params.destination

    // Card is tested before BaseAccount on each side. Any other combination throws an
    // IllegalStateException through error().
    return when {
        source is Card && destination is Card -> "card/tocard"
        source is Card && destination is BaseAccount -> "card/toaccount"
        source is BaseAccount && destination is Card -> "account/tocard"
        source is BaseAccount && destination is BaseAccount -> "account/toaccount"
        else -> error("illegal source and destination for internal transfer autopayment")
    }
}
