/*
 * Turns a flat list of product infos into the grouped entries of a history product filter: cards,
 * accounts, hidden and archived. groupToUiEntities hands one lazy sequence to four group builders,
 * and each applies its own filter and per-type mapper. Each builder then passes its results to
 * buildOrNull, which drops empty groups and asks the caller's callback whether the group is
 * expanded. Every product entry is marked selected by checking its id against selectedProductsIds,
 * and its amount may be replaced by a privacy mask string.
 */
package com.zalsavel.feature.history.filter.product.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.domain.product.AccountInfo
import com.zalsavel.feature.history.common.domain.product.AccumulationInfo
import com.zalsavel.feature.history.common.domain.product.CardInfo
import com.zalsavel.feature.history.common.domain.product.MetalAccountInfo
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType
import com.zalsavel.feature.history.list.presentation.list.mappers.isAcceptableNormalStatus
import com.zalsavel.feature.history.list.presentation.list.mappers.isArchivedStatus
import com.zalsavel.feature.history.list.presentation.list.mappers.isNotAcceptableNormalStatus
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Builds the accounts group from three product kinds, placing accumulations first, then accounts
 * and then metal accounts.
 */
private fun Sequence<ProductInfo>.accountsGroupOrNull(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
    isGroupExpanded: (HistoryProductFilterGroupType) -> Boolean,
): HistoryProductFilterGroupUiEntity? {
    // Keeps only products that are not hidden and have an acceptable status. The sequence is lazy,
    // so the three filterIsInstance passes below each re-run this filter over the source.
    val visibleProducts = filter { !it.isHidden && it.isAcceptableNormalStatus() }
    val accumulationsEntities = visibleProducts.filterIsInstance<AccumulationInfo>()
        .map { it.toAccumulationUiEntity(resourceReader, selectedProductsIds) }
    // Regular accounts first, then credit accounts, mortgage credit accounts last
    val accountsEntities = visibleProducts.filterIsInstance<AccountInfo>()
        .sortedWith(accountsComparator)
        .map { it.toAccountUiEntity(resourceReader, selectedProductsIds) }
    val metalAccountsEntities = visibleProducts.filterIsInstance<MetalAccountInfo>()
        .map { it.toMetalAccountUiEntity(resourceReader, selectedProductsIds) }
    // Sequence plus stays lazy, and the concatenation order here is the display order inside the
    // group.
    return (accumulationsEntities + accountsEntities + metalAccountsEntities).buildOrNull(
        title = resourceReader.getString(R.string.history_filter_products_section_title_accounts),
        type = HistoryProductFilterGroupType.ACCOUNTS,
        isGroupExpanded = isGroupExpanded,
    )
}

private fun Sequence<ProductInfo>.cardsGroupOrNull(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
    isGroupExpanded: (HistoryProductFilterGroupType) -> Boolean,
): HistoryProductFilterGroupUiEntity? {
    // Filters by type before checking visibility, so only CardInfo values are tested for isHidden
    // and status.
    val cardsEntities = filterIsInstance<CardInfo>()
        .filter { !it.isHidden && it.isAcceptableNormalStatus() }
        .map { it.toCardUiEntity(resourceReader, selectedProductsIds) }
    return cardsEntities.buildOrNull(
        title = resourceReader.getString(R.string.history_filter_products_section_title_cards),
        type = HistoryProductFilterGroupType.CARDS,
        isGroupExpanded = isGroupExpanded,
    )
}

private fun Sequence<ProductInfo>.hiddenGroupOrNull(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
    isGroupExpanded: (HistoryProductFilterGroupType) -> Boolean,
): HistoryProductFilterGroupUiEntity? {
    // Uses the negated isNotAcceptableNormalStatus rather than isAcceptableNormalStatus. Items go
    // through toUiEntity, so this one group can mix cards, accounts, metal accounts and
    // accumulations.
    val hiddenEntities = filter { it.isHidden && !it.isNotAcceptableNormalStatus() }
        .map { it.toUiEntity(resourceReader, selectedProductsIds) }
    return hiddenEntities.buildOrNull(
        title = resourceReader.getString(R.string.history_filter_products_section_title_hidden),
        type = HistoryProductFilterGroupType.HIDDEN,
        isGroupExpanded = isGroupExpanded,
    )
}

private fun Sequence<ProductInfo>.archivedGroupOrNull(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
    isGroupExpanded: (HistoryProductFilterGroupType) -> Boolean,
): HistoryProductFilterGroupUiEntity? {
    // Selects on archived status alone, without checking isHidden. Any product type not handled by
    // toUiEntity makes this throw.
    val archivedEntities = filter { it.isArchivedStatus() }
        .map { it.toUiEntity(resourceReader, selectedProductsIds) }
    return archivedEntities.buildOrNull(
        title = resourceReader.getString(R.string.history_filter_products_section_title_archived),
        type = HistoryProductFilterGroupType.ARCHIVED,
        isGroupExpanded = isGroupExpanded,
    )
}

private fun Sequence<HistoryProductFilterUiEntity>.buildOrNull(
    title: String,
    type: HistoryProductFilterGroupType,
    isGroupExpanded: (HistoryProductFilterGroupType) -> Boolean,
): HistoryProductFilterGroupUiEntity? {
    // toList forces the lazy chain, so the upstream filtering and mapping actually run here, not
    // where the sequence was built.
    val items = toList()
    // Returning null lets listOfNotNull in groupToUiEntities leave the whole section out when it
    // has no items.
    if (items.isEmpty()) return null

    return HistoryProductFilterGroupUiEntity(
        name = title,
        isExpanded = isGroupExpanded(type),
        products = items,
        type = type,
    )
}

fun List<ProductInfo>.groupToUiEntities(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
    isGroupExpanded: (HistoryProductFilterGroupType) -> Boolean,
): List<HistoryProductFilterGroupUiEntity> {
    // The same sequence is traversed once per group builder, so the list is read four times. The
    // sections come back in the fixed order cards, accounts, hidden, archived, minus any that are
    // empty.
    val products = asSequence()
    return listOfNotNull(
        products.cardsGroupOrNull(
            resourceReader = resourceReader,
            selectedProductsIds = selectedProductsIds,
            isGroupExpanded = isGroupExpanded,
        ),
        products.accountsGroupOrNull(
            resourceReader = resourceReader,
            selectedProductsIds = selectedProductsIds,
            isGroupExpanded = isGroupExpanded,
        ),
        products.hiddenGroupOrNull(
            resourceReader = resourceReader,
            selectedProductsIds = selectedProductsIds,
            isGroupExpanded = isGroupExpanded,
        ),
        products.archivedGroupOrNull(
            resourceReader = resourceReader,
            selectedProductsIds = selectedProductsIds,
            isGroupExpanded = isGroupExpanded,
        ),
    )
}

@Suppress("ComplexMethod")
fun ProductInfo.toUiEntity(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
): HistoryProductFilterUiEntity {
    // Dispatches on the runtime subtype. Any other ProductInfo implementation throws
    // IllegalStateException through error().
    return when (this) {
        is AccountInfo -> this.toAccountUiEntity(resourceReader, selectedProductsIds)
        is CardInfo -> this.toCardUiEntity(resourceReader, selectedProductsIds)
        is MetalAccountInfo -> this.toMetalAccountUiEntity(resourceReader, selectedProductsIds)
        is AccumulationInfo -> this.toAccumulationUiEntity(resourceReader, selectedProductsIds)
        else -> error("Unknown product info type $this")
    }
}

private fun AccountInfo.toAccountUiEntity(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
): HistoryProductFilterUiEntity.Account {
    // Credit accounts that are not mortgage accounts get a generic localized title. Mortgage
    // credit accounts keep their own title but still get the credit icon below.
    val title = if (isCreditAccount && !isMortgageCreditAccount) {
        resourceReader.getString(R.string.history_filter_products_item_title_credit_account)
    } else {
        title
    }

    return HistoryProductFilterUiEntity.Account(
        iconRes = if (isCreditAccount) {
            R.drawable.icon_account_related_credit
        } else {
            R.drawable.icon_account
        },
        iconSymbol = (balance.currency.char ?: Money.Currency.RUR.char).toString(),
        productId = id,
        name = title,
        isSelected = selectedProductsIds.contains(id),
        amount = amountText(resourceReader, R.string.account_amount_privacy_mask),
    )
}

private fun MetalAccountInfo.toMetalAccountUiEntity(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
): HistoryProductFilterUiEntity.MetalAccount {
    return HistoryProductFilterUiEntity.MetalAccount(
        iconRes = balance.currency.metalIconRes(),
        productId = id,
        name = title,
        isSelected = selectedProductsIds.contains(id),
        amount = metalAmountText(resourceReader, R.string.metal_account_amount_privacy_mask),
    )
}

@Suppress("ComplexMethod")
@DrawableRes
private fun Money.Currency.metalIconRes(): Int {
    // Only four metal subclasses have icons. Any other currency, including non-metal ones, throws.
    return when (this) {
        is Money.Currency.Metal.A76 -> R.drawable.icon_40_fill_metal_pt
        is Money.Currency.Metal.A98 -> R.drawable.icon_40_fill_metal_au
        is Money.Currency.Metal.A33 -> R.drawable.icon_40_fill_metal_pd
        is Money.Currency.Metal.A99 -> R.drawable.icon_40_fill_metal_ag
        else -> error("Unsupported metal currency $this")
    }
}

private fun CardInfo.toCardUiEntity(
    resourceReader: ResourceReader,
    selectedProductsIds: List<String>,
): HistoryProductFilterUiEntity.Card {
    return HistoryProductFilterUiEntity.Card(
        imageUrl = cardFullImageUrl,
        placeHolderIconRes = paymentSystem.paymentSystemIconRes(),
        cardEnding = cardNumberPart,
        productId = id,
        name = title,
        isSelected = selectedProductsIds.contains(id),
        amount = amountText(resourceReader, R.string.cards_amount_privacy_mask),
    )
}

private fun AccumulationInfo.toAccumulationUiEntity(
    resourceReader: ResourceReader,
    selectedProductsIds: kotlin.collections.List<kotlin.String>,
): HistoryProductFilterUiEntity {
    return HistoryProductFilterUiEntity.Accumulation(
        iconRes = goalCode?.let { AccumulationGoalType.fromCode(it).iconResId }
            ?: R.drawable.icon_accumulation,
        productId = id,
        name = title,
        isSelected = selectedProductsIds.contains(id),
        amount = amountText(resourceReader, R.string.accumulation_amount_privacy_mask),
    )
}

@DrawableRes
@Suppress("ComplexMethod")
private fun PaymentSystem.paymentSystemIconRes(): Int {
    // The when has no else branch, so it must stay exhaustive; a new PaymentSystem value needs a
    // branch here before this compiles.
    return when (this) {
        PaymentSystem.VISA -> R.drawable.ico_card_visa_small
        PaymentSystem.MASTERCARD -> R.drawable.ico_card_mastercard_small
        PaymentSystem.MAESTRO -> R.drawable.ico_card_maestro_small
        PaymentSystem.MIR -> R.drawable.ico_card_mir_small
        PaymentSystem.NONE -> R.drawable.icon_products_card_none_small
    }
}

private fun ProductInfo.amountText(resourceReader: ResourceReader, @StringRes stringRes: Int): String {
    // Masking applies only when the product allows privacy and the feature flag is on; otherwise
    // the amount is always shown. Example: isPrivacyAllowed = true, flag enabled, isAmountVisible
    // = false gives isShown = false, so the mask string is returned.
    val isShown = if (isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        isAmountVisible
    } else {
        true
    }
    return if (isShown) {
        balance.format()
    } else {
        // The mask resource is formatted with the currency symbol as its argument, so the masked
        // text still shows which currency it is.
        resourceReader.getString(stringRes, balance.currency.char.toString())
    }
}

private fun MetalAccountInfo.metalAmountText(
    resourceReader: ResourceReader,
    @StringRes stringRes: Int,
): String {
    // Prefers the ruble-converted balance when present, so both the formatted amount and the
    // mask's currency symbol use rubles. It falls back to the metal balance only when no
    // conversion exists.
    val currentBalance = balanceInRubbles ?: balance
    // Same privacy rule as amountText, repeated here because this function formats currentBalance
    // rather than balance.
    val isShown = if (isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        isAmountVisible
    } else {
        true
    }
    return if (isShown) {
        currentBalance.format()
    } else {
        resourceReader.getString(stringRes, currentBalance.currency.char.toString())
    }
}

/**
 * Booleans sort false before true, so the keys (isCredit, isMortgage) order as (false, *), then
 * (true, false), then (true, true). Kotlin's sortedWith is stable, so accounts with equal keys
 * keep their input order.
 */
private val accountsComparator = compareBy(AccountInfo::isCreditAccount)
    .thenBy(AccountInfo::isMortgageCreditAccount)
