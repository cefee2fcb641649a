/*
 * Converts the legacy deposit condition model into the feature's DepositConditions, passing
 * periods through unchanged and converting and reordering the currencies.
 */
package com.zalsavel.feature.opendeposit.data.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.opendeposit.domain.model.DepositConditions
import com.zalsavel.legacy.domain.model.bankproduct.deposit.DepositAvailableCondition

/**
 * Each currency goes through the legacy converter before sorting, so the ordering works on
 * Money.Currency values.
 */
fun DepositAvailableCondition.toDomainEntity(): DepositConditions =
    DepositConditions(
            periods = this.periods,
            currencies = currencies.map { it.fromLegacyCurrencyDomainMapper() }.sortedWith(
                currencyOrder
            )
    )

/**
 * Descending order on a boolean puts true first, so RUR, EUR, USD and two others come out as RUR,
 * USD, EUR, then the rest in descending order of code.
 */
private val currencyOrder: Comparator<Money.Currency> =
        compareByDescending<Money.Currency> { it is Money.Currency.RUR }
            .thenByDescending { it is Money.Currency.USD }
            .thenByDescending { it is Money.Currency.EUR }
            .thenByDescending { it.code }
