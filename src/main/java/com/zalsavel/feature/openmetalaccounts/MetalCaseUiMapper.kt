/*
 * Turns metal details with rates into showcase card UI entities. Each card carries the metal's
 * name and code, a description built from a mass-unit template and the minimum payment, a rate
 * line built from the sale rate shown in roubles, and a background color and icon that depend on
 * the metal currency.
 */
package com.zalsavel.feature.openmetalaccounts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.design.kit.extensions.money.colorAttrRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalDetailsWithRate
import com.zalsavel.feature.openmetalaccounts.presentation.view.ShowCaseViewUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.money.formatWithCentsIfNeed
import com.zalsavel.library.resources.ResourceReader

/**
 * Wraps saleRate as rouble money so it uses the shared money formatting, then substitutes it into
 * the exchange-rate template.
 */
private fun MetalDetailsWithRate.buildExchangeRateDescription(
    resourceReader: ResourceReader,
): String {
    val rate = Money(saleRate, Money.Currency.RUR)
        .format()
    return resourceReader.getString(R.string.metal_exchange_rate_description, rate)
}

/**
 * The four listed metals share one mass-unit template, which takes the formatted minimum payment
 * as its argument.
 */
@StringRes
private fun Money.Currency.Metal.getMetalMassUnitRes(): Int {
    return when (this) {
        Money.Currency.Metal.A33 -> R.string.metal_mass_unit
        Money.Currency.Metal.A76 -> R.string.metal_mass_unit
        Money.Currency.Metal.A98 -> R.string.metal_mass_unit
        Money.Currency.Metal.A99 -> R.string.metal_mass_unit
        else -> 0
    }
}

/**
 * Each listed metal maps to its own icon; any other metal gets 0.
 */
@DrawableRes
private fun Money.Currency.Metal.getMetalIconRes(): Int {
    return when (this) {
        Money.Currency.Metal.A33 -> R.drawable.icon_pd
        Money.Currency.Metal.A76 -> R.drawable.icon_pt
        Money.Currency.Metal.A98 -> R.drawable.icon_au
        Money.Currency.Metal.A99 -> R.drawable.icon_ag
        else -> 0
    }
}

/**
 * Builds one card; minPayment is formatted as money in outputCurrency before it goes into the
 * mass-unit template.
 */
fun MetalDetailsWithRate.toUiEntity(resourceReader: ResourceReader): ShowCaseViewUiEntity {
    return ShowCaseViewUiEntity(
        name = this.name,
        description = resourceReader.getString(
            outputCurrency.getMetalMassUnitRes(),
            Money(
                amount = minPayment,
                currency = outputCurrency
            ).formatWithCentsIfNeed()
        ),
        currencyRateDescription = buildExchangeRateDescription(resourceReader),
        metalCode = this.code,
        backgroundAttrRes = outputCurrency.colorAttrRes,
        iconRes = outputCurrency.getMetalIconRes()
    )
}

/**
 * Maps items in order, so cards keep the source list's ordering; an empty list yields an empty
 * list.
 */
fun List<MetalDetailsWithRate>.toUiEntityList(
    resourceReader: ResourceReader,
): List<ShowCaseViewUiEntity> =
    map { it.toUiEntity(resourceReader) }
