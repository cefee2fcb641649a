/*
 * Bundles the inputs for requesting an SBP transfer; commission and templateId may be null.
 */
package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.domain.entity.money.Money

data class GetSbpTransferParameters(
    val sourceId: String,
    val bankId: String,
    val clientInfo: ClientInfo,
    val amount: Money,
    val commission: Money?,
    val templateId: String?,
)
