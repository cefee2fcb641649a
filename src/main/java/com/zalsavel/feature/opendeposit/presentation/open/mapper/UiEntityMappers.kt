/*
 * Maps a legacy AvailableDeposit into display values for the open-deposit screen. toUiEntity
 * formats the rate as a percent and the amounts through Money, using the converted currency, and
 * reads a fixed note from ResourceReader. toPremiumPercentDescriptionUiEntity yields an entity
 * only when the deposit has a premium percent description.
 */
package com.zalsavel.feature.opendeposit.presentation.open.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.opendeposit.presentation.open.entity.AvailableDepositUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.entity.PremiumPercentDescriptionUiEntity
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.resources.ResourceReader

internal fun AvailableDeposit.toUiEntity(
    resourceReader: ResourceReader,
): AvailableDepositUiEntity {
    return AvailableDepositUiEntity(
        productCode = productCode,
        title = programName,
        interestRate = interestRate.formatPercent(),
        income = Money(
            profitAmount,
            currency.fromLegacyCurrencyDomainMapper(),
        ).format(),
        currency = Money(
            0.0,
            currency.fromLegacyCurrencyDomainMapper(),
        ).format(),
        description = resourceReader.getString(R.string.open_deposit_available_deposits_note),
        premiumSumDescription = premiumSumDescription,
    )
}

internal fun AvailableDeposit.toPremiumPercentDescriptionUiEntity(): PremiumPercentDescriptionUiEntity? {
    // Returns null when premiumPercentDescription is null; otherwise it wraps the string
    // unchanged.
    return premiumPercentDescription?.let { PremiumPercentDescriptionUiEntity(text = it) }
}
