package com.zalsavel.feature.investment.refill.presentation.main

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.money.Money

/**
 * Show commission alert.
 *
 * @property commission commission amount
 * @property transferAmount transfer amount
 */
internal data class ShowCommissionAlert(
    val commission: Money,
    val transferAmount: Money
) : Event
