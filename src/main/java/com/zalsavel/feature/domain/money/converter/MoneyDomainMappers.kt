package com.zalsavel.feature.domain.money.converter

import com.zalsavel.domain.entity.money.Money as MoneyDomain
import com.zalsavel.domain.entity.money.Money.Currency as CurrencyDomain
import com.zalsavel.legacy.model.app.Money as LegacyMoneyDomain
import com.zalsavel.legacy.model.other.Currency as LegacyCurrencyDomain

fun toLegacyMoneyDomainMapper(money: MoneyDomain) =
    LegacyMoneyDomain(money.amount, toLegacyCurrencyDomainMapper(money.currency))

fun fromLegacyMoneyDomainMapper(money: LegacyMoneyDomain) =
    MoneyDomain(money.amount, fromLegacyCurrencyDomainMapper(money.currency))

fun LegacyMoneyDomain.toDomain() = fromLegacyMoneyDomainMapper(this)

fun toLegacyCurrencyDomainMapper(currency: CurrencyDomain) = LegacyCurrencyDomain.fromCode(currency.code)

/**
 * The legacy currency's name is used as the domain code, so a round trip only holds where legacy
 * names equal domain codes.
 */
fun fromLegacyCurrencyDomainMapper(legacyCurrency: LegacyCurrencyDomain) = CurrencyDomain.fromCode(legacyCurrency.name)

fun LegacyCurrencyDomain.toDomain() = fromLegacyCurrencyDomainMapper(this)

// Receiver forms of the mappers above, as most callers use them.
@JvmName("toLegacyMoneyDomainMapperOf")
fun MoneyDomain.toLegacyMoneyDomainMapper() = toLegacyMoneyDomainMapper(this)

/**
 * The JvmName is required because this extension and the plain function of the same name would
 * otherwise compile to the same static JVM signature.
 */
@JvmName("fromLegacyMoneyDomainMapperOf")
fun LegacyMoneyDomain.fromLegacyMoneyDomainMapper() = fromLegacyMoneyDomainMapper(this)

@JvmName("toLegacyCurrencyDomainMapperOf")
fun CurrencyDomain.toLegacyCurrencyDomainMapper() = toLegacyCurrencyDomainMapper(this)

@JvmName("fromLegacyCurrencyDomainMapperOf")
fun LegacyCurrencyDomain.fromLegacyCurrencyDomainMapper() = fromLegacyCurrencyDomainMapper(this)
