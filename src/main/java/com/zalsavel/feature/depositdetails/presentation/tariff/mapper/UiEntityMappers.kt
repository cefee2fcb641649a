/*
 * Maps a deposit model into the list of titled information containers shown on the tariff screen,
 * and picks its tariff URL. A single Deposit is passed to TariffUiEntityFactory, while a
 * MultiDeposit is built here. For a MultiDeposit, the summary rows (product name, open, expiration
 * and pay dates) form one overview container, and each child deposit adds its own container with
 * the remaining rows. Every title is resolved through ResourceReader.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.mapper

import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemsContainerUiEntity
import com.zalsavel.feature.depositdetails.presentation.tariff.view.TariffUiEntityFactory
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.library.resources.ResourceReader

/**
 * A row counts as summary only when its titleRes matches one of these four string resources
 * exactly.
 */
private fun BankProductInfoItem.isSummaryItem()= listOf(
    R.string.deposit_details_product_name,
    R.string.deposit_details_open_date,
    R.string.deposit_details_expiration_date,
    R.string.deposit_details_pay_date,
).contains(titleRes)

/**
 * Builds one child's container, with the title formatted using its currency's prepositional name.
 */
private fun Deposit.asDepositInformationItemsContainerUiEntity(resourceReader: ResourceReader): DepositInformationItemsContainerUiEntity {
    val title = resourceReader.getString(
        resId = R.string.deposit_about_contract_title,
        currency.prepositionalName
    )
    // Drops the summary rows, which the multi-deposit overview shows instead, and keeps the source
    // order.
    val items = infoAboutProduct
        .filterNot { infoAboutProductItem -> infoAboutProductItem.isSummaryItem() }
        .map { infoAboutProductItem ->
            DepositInformationItemUiEntity.SimpleDepositInformationItemUiEntity(
                title = resourceReader.getString(infoAboutProductItem.titleRes),
                value = infoAboutProductItem.value
            )
        }
    // The per-child container never shows the link; only the overview can.
    return DepositInformationItemsContainerUiEntity(
        title, false, items
    )
}

private fun MultiDeposit.getOverviewContainer(
    resourceReader: ResourceReader,
    withTariffLink: Boolean,
): DepositInformationItemsContainerUiEntity {
    val title = resourceReader.getString(R.string.deposit_about_deposit_title)
    // This filter is the reverse of the per-child one, so each row goes to exactly one of the two
    // kinds of container.
    val items = infoAboutProduct
        .filter { infoAboutProductItem -> infoAboutProductItem.isSummaryItem() }
        .map { infoAboutProductItem ->
            DepositInformationItemUiEntity.SimpleDepositInformationItemUiEntity(
                title = resourceReader.getString(infoAboutProductItem.titleRes),
                value = infoAboutProductItem.value
            )
        }
    return DepositInformationItemsContainerUiEntity(
        title = title,
        showLink = withTariffLink,
        basicItems = items,
    )

}

/**
 * The overview always comes first, then one container per child in order; a MultiDeposit with 2
 * deposits yields 3 containers.
 */
private fun MultiDeposit.asDepositInformationItemsContainerUiEntity(
    resourceReader: ResourceReader,
    withTariffLink: Boolean
): List<DepositInformationItemsContainerUiEntity> {
    return getOverviewContainer(
        resourceReader,
        withTariffLink
    ).let { depositInformationItemsContainerUiEntity ->
        listOf(depositInformationItemsContainerUiEntity)
    }.plus(deposits.map { deposit -> deposit.asDepositInformationItemsContainerUiEntity(resourceReader) })
}

fun BaseDeposit.getTariffUrl(): String? {
    return when (this) {
        is Deposit -> this.conditionDepositUrl
        is MultiDeposit -> {
            // The first child's URL stands for the whole group; with no children the result is
            // null.
            val firstDeposit = this.deposits.firstOrNull()
            if(firstDeposit != null) firstDeposit.conditionDepositUrl else null
        }
        else -> {
            null
        }
    }
}

/**
 * Unrecognised BaseDeposit subtypes produce an empty list rather than failing.
 */
fun BaseDeposit.toUiEntity(
    resourceReader: ResourceReader,
    withTariffLink: Boolean
): List<DepositInformationItemsContainerUiEntity> {
    return when (this) {
        is Deposit -> TariffUiEntityFactory.create(
            this,
            resourceReader,
            withTariffLink
        )
        is MultiDeposit -> this.asDepositInformationItemsContainerUiEntity(
            resourceReader,
            withTariffLink
        )
        else -> emptyList()
    }
}
