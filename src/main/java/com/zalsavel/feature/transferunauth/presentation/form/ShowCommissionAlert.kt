/*
 * Event carrying a commission and the transfer amount, both as Money, for a commission alert.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.money.Money

data class ShowCommissionAlert(
        val commission: Money,
        val transferAmount: Money
) : Event
