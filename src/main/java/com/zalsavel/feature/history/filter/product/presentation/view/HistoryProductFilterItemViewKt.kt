/*
 * Maps each HistoryProductFilterUiEntity variant onto the item row in two parallel forms.
 * product() fills an Epoxy model builder, and setProduct() writes straight into an existing view.
 * Both dispatch on the entity type to a private helper that sets the icon, symbol and card ending,
 * then set the fields common to all products. Each builder helper and its view counterpart set the
 * same props with the same values, so a change to one has to be repeated in the other.
 */
@file:JvmName("HistoryProductFilterItemViewKt")

package com.zalsavel.feature.history.filter.product.presentation.view

import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterUiEntity

/**
 * Only accounts show an icon symbol. The card ending is explicitly null, and the icon comes from a
 * resource.
 */
private fun HistoryProductFilterItemViewModelBuilder.buildAccountProduct(
    account: HistoryProductFilterUiEntity.Account,
) {
    this.iconSymbol(account.iconSymbol)
    this.cardEnding(null)
    this.iconRes(account.iconRes)
}

/**
 * Every optional field is written, nulls included. A reused view would otherwise keep the symbol
 * or card ending of the product it showed before.
 */
private fun HistoryProductFilterItemView.setAccountProduct(account: HistoryProductFilterUiEntity.Account) {
    this.setIconSymbol(account.iconSymbol)
    this.setCardEnding(null)
    this.setIconRes(account.iconRes)
}

private fun HistoryProductFilterItemViewModelBuilder.buildAccumulationProduct(
    accumulation: HistoryProductFilterUiEntity.Accumulation,
) {
    this.iconSymbol(null)
    this.cardEnding(null)
    this.iconRes(accumulation.iconRes)
}

private fun HistoryProductFilterItemView.setAccumulationProduct(accumulation: HistoryProductFilterUiEntity.Accumulation) {
    this.setIconSymbol(null)
    this.setCardEnding(null)
    this.setIconRes(accumulation.iconRes)
}

private fun HistoryProductFilterItemViewModelBuilder.buildCardProduct(
    card: HistoryProductFilterUiEntity.Card,
) {
    this.iconSymbol(null)
    this.cardEnding(card.cardEnding)
    // A null or blank URL uses the placeholder resource directly. Otherwise the URL and
    // placeholder go to the icon prop, which shares a group with iconRes so only one of the two
    // applies.
    if (card.imageUrl.isNullOrBlank()) {
        this.iconRes(card.placeHolderIconRes)
    } else {
        this.icon(card.imageUrl to card.placeHolderIconRes)
    }
}

private fun HistoryProductFilterItemView.setCardProduct(card: HistoryProductFilterUiEntity.Card) {
    this.setIconSymbol(null)
    this.setCardEnding(card.cardEnding)
    if (card.imageUrl.isNullOrBlank()) {
        this.setIconRes(card.placeHolderIconRes)
    } else {
        this.setIcon(card.imageUrl to card.placeHolderIconRes)
    }
}

private fun HistoryProductFilterItemViewModelBuilder.buildMetalAccountProduct(
    account: HistoryProductFilterUiEntity.MetalAccount,
) {
    this.iconSymbol(null)
    this.cardEnding(null)
    this.iconRes(account.iconRes)
}

private fun HistoryProductFilterItemView.setMetalAccountProduct(account: HistoryProductFilterUiEntity.MetalAccount) {
    this.setIconSymbol(null)
    this.setCardEnding(null)
    this.setIconRes(account.iconRes)
}

/**
 * Type-specific props are set first, then the ones every variant shares. Missing any shared prop
 * here would leave the model without the id the click callback reports.
 */
fun HistoryProductFilterItemViewModelBuilder.product(product: HistoryProductFilterUiEntity) {
    when (product) {
        is HistoryProductFilterUiEntity.Account -> buildAccountProduct(product)
        is HistoryProductFilterUiEntity.Accumulation -> buildAccumulationProduct(product)
        is HistoryProductFilterUiEntity.Card -> buildCardProduct(product)
        is HistoryProductFilterUiEntity.MetalAccount -> buildMetalAccountProduct(product)
    }

    this.productId(product.productId)
    this.productName(product.name)
    this.balance(product.amount)
    this.checked(product.isSelected)
}

fun HistoryProductFilterItemView.setProduct(product: HistoryProductFilterUiEntity) {
    when (product) {
        is HistoryProductFilterUiEntity.Account -> setAccountProduct(product)
        is HistoryProductFilterUiEntity.Accumulation -> setAccumulationProduct(product)
        is HistoryProductFilterUiEntity.Card -> setCardProduct(product)
        is HistoryProductFilterUiEntity.MetalAccount -> setMetalAccountProduct(product)
    }

    // productId is a plain property rather than a setter method. The click handler reads it at tap
    // time, so it must be assigned on every bind.
    this.productId = product.productId
    this.setProductName(product.name)
    this.setBalance(product.amount)
    this.setChecked(product.isSelected)
}
