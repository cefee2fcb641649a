@file:JvmName("PaymentOperationUiKt")

package com.zalsavel.feature.payments.operations.presentation.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.money.format

// Sums the balances per currency and joins the formatted totals.
fun List<PaymentOperationUi>.sumByAmount(): String =
    this.asSequence().map { it.balance }.groupingBy { it.currency }
        .reduce { _, accumulator, element -> Money(accumulator.amount + element.amount, accumulator.currency) }
        .entries
        .joinToString { it.value.format() }
