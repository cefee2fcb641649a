/*
 * Converts broker, UkProductCatalog and fund catalog entries into ShowCaseProductUiEntity rows for
 * the showcase list. Each list overload maps element by element, keeping order and size. Only the
 * fund mapping fills the icon and service fields, and only the UkProductCatalog mapping formats
 * its profitability text through ResourceReader.
 */
package com.zalsavel.feature.investment.openaccount.showcase.mapper

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductUiEntity
import com.zalsavel.library.resources.ResourceReader

@Suppress("MagicNumber")
@DrawableRes
private fun FundProductCatalog.getStrategyIconRes(): Int? {
    // Only the listed fund ids get a bundled strategy icon; any other id leaves imageRes null.
    return when (id) {
        "46212445" -> R.drawable.icon_strategy_gold
        "46242219" -> R.drawable.icon_strategy_eurobonds
        "13416" -> R.drawable.icon_strategy_stocks
        "13420" -> R.drawable.icon_strategy_bonds
        "14686" -> R.drawable.icon_strategy_moscow_exchange
        "61600226" -> R.drawable.icon_strategy_global_investment
        "45510970" -> R.drawable.icon_strategy_leaders_innovation
        "95981885" -> R.drawable.icon_strategy_balanced
        else -> null
    }
}

/**
 * Broker entries get no icon or service fields. The numeric id becomes a string, and the benefit
 * text is shown as profitability.
 */
internal fun BrokerProductCatalog.toUiEntity(): ShowCaseProductUiEntity {
    return ShowCaseProductUiEntity(
        id = this.id.toString(),
        title = this.groupName,
        name = this.subName,
        profitability = this.benefit
    )
}

/**
 * The List overloads would erase to the same JVM signature, so the broker and UkProductCatalog
 * versions get distinct JVM names while the fund version keeps the plain one.
 */
@JvmName("toUiEntityBrokerProductCatalog")
internal fun List<BrokerProductCatalog>.toUiEntity(): List<ShowCaseProductUiEntity> {
    return this.map { it.toUiEntity() }
}

@JvmName("toUiEntityUkProductCatalog")
internal fun List<UkProductCatalog>.toUiEntity(
    resourceReader: ResourceReader
): List<ShowCaseProductUiEntity> {
    return this.map {
        // A null subName is passed as an empty string, so the rate text is always formatted.
        ShowCaseProductUiEntity(
            id = it.id.toString(),
            title = it.groupName,
            name = it.name,
            profitability = resourceReader.getString(
                R.string.open_uk_interest_rate_text,
                it.subName ?: ""
            )
        )
    }
}

internal fun List<FundProductCatalog>.toUiEntity(): List<ShowCaseProductUiEntity> {
    return this.map {
        // Here the fund's name becomes the title and its title becomes the name, and profitability
        // stays null.
        ShowCaseProductUiEntity(
            id = it.id,
            title = it.name,
            name = it.title,
            profitability = null,
            imageRes = it.getStrategyIconRes(),
            imageCode = it.imageCode,
            serviceInfo = it.serviceInfo,
            rulesConfirmation = it.rulesConfirmation,
            minInvestAmount = it.minInvestAmount
        )
    }
}
