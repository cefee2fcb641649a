/*
 * Converts exchange rates between the legacy model and the domain entity in both directions. The
 * two currencies go through the matching money currency mappers. The sale, buy and cb rates are
 * copied field for field without change.
 */
package com.zalsavel.feature.domain.exchangerates.converter

import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate

fun fromLegacyExchangeRateDomainMapper(
  legacyExchangeRate: LegacyExchangeRate,
) = ExchangeRate(
  inputCurrency = fromLegacyCurrencyDomainMapper(legacyExchangeRate.inputCurrency),
  outputCurrency = fromLegacyCurrencyDomainMapper(legacyExchangeRate.outputCurrency),
  saleRate = legacyExchangeRate.saleRate,
  buyRate = legacyExchangeRate.buyRate,
  cbRate = legacyExchangeRate.cbRate,
)

/**
 * Mirrors fromLegacyExchangeRateDomainMapper, so a round trip can change a rate only through the
 * currency mappers, never through the three rate fields.
 */
fun toLegacyExchangeRateDomainMapper(
  exchangeRate: ExchangeRate,
) = LegacyExchangeRate(
  inputCurrency = toLegacyCurrencyDomainMapper(exchangeRate.inputCurrency),
  outputCurrency = toLegacyCurrencyDomainMapper(exchangeRate.outputCurrency),
  saleRate = exchangeRate.saleRate,
  buyRate = exchangeRate.buyRate,
  cbRate = exchangeRate.cbRate,
)
