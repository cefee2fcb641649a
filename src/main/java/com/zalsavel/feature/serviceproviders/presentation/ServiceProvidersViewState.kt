/*
 * Screen state with two independent loads, transaction history and payment providers, each an
 * LcenState paired with its list, plus an optional category and a QR payment flag.
 */
package com.zalsavel.feature.serviceproviders.presentation

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.MoneyOperation

data class ServiceProvidersViewState(
    val fetchTransactionsHistoryLcenState: LcenState<Unit>,
    val transactions: List<MoneyOperation>,
    val fetchPaymentProvidersLcenState: LcenState<Unit>,
    val paymentProviders: List<ServiceProvider>,
    val category: PaymentCategory?,
    val qrPaymentAvailable: Boolean
)
