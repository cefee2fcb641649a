/*
 * Pairs an iia flag with a Money amount and its description text.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

import com.zalsavel.domain.entity.money.Money

data class UkTermMinAmountValue(val iia: Boolean, val amount: Money, val description: String)
