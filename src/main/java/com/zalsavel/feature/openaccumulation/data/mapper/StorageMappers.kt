/*
 * Identity mappers between domain and storage forms of interest rates per currency; each returns
 * the same map instance unchanged.
 */
package com.zalsavel.feature.openaccumulation.data.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.accumulation.InterestRates

internal fun Map<Money.Currency, List<InterestRates>>.toDomainEntity(): Map<Money.Currency, List<InterestRates>> =
    this

internal fun Map<Money.Currency, List<InterestRates>>.toStorageEntity(): Map<Money.Currency, List<InterestRates>> =
    this
