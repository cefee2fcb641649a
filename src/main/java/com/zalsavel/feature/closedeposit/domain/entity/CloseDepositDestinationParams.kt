/*
 * Carries the chosen closing type plus an optional destination account, virtual card number and
 * code.
 */
package com.zalsavel.feature.closedeposit.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositClosingType

data class CloseDepositDestinationParams(
    val closingType: DepositClosingType,
    val destinationAccNum: String?,
    val destinationVirtualCardNum: String?,
    val code: String?
)
