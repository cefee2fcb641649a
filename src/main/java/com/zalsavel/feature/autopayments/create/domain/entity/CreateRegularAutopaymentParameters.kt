/*
 * Groups the inputs for creating a regular autopayment, which takes a name, a Money amount and
 * settings instead of a field list.
 */
package com.zalsavel.feature.autopayments.create.domain.entity

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.money.Money

data class CreateRegularAutopaymentParameters(
    val moneyOperationId: String,
    val name: String,
    val amount: Money,
    val regularSettings: RegularAutopaymentSettings,
)
