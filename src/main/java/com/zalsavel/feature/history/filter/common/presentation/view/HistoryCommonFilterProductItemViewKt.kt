/*
 * Maps each HistoryProductFilterUiEntity subtype onto the product row, either through its model
 * builder (product) or straight onto a HistoryCommonFilterProductItemView (setProduct). Two
 * parallel sets of private helpers, one per receiver, set the same three icon fields for each
 * subtype, so a change to one set needs the same change in the other. After the icon fields, both
 * public functions copy the id, name and amount that every subtype shares.
 */
package com.zalsavel.feature.history.filter.common.presentation.view

import com.zalsavel.feature.history.filter.product.presentation.model.HistoryProductFilterUiEntity

private fun HistoryCommonFilterProductItemViewModelBuilder.applyAccount(
    account: HistoryProductFilterUiEntity.Account
) {
    // Account is the only subtype that passes its own iconSymbol; the other three helpers set it
    // to null.
    iconSymbol(account.iconSymbol)
    // All three icon fields are set on every call, so an icon symbol, card ending or image from an
    // earlier product does not stay on the row.
    cardEnding(null)
    iconRes(account.iconRes)
}

private fun HistoryCommonFilterProductItemView.applyAccount(
    account: HistoryProductFilterUiEntity.Account
) {
    setIconSymbol(account.iconSymbol)
    setCardEnding(null)
    setIconRes(account.iconRes)
}

private fun HistoryCommonFilterProductItemViewModelBuilder.applyAccumulation(
    accumulation: HistoryProductFilterUiEntity.Accumulation
) {
    iconSymbol(null)
    cardEnding(null)
    iconRes(accumulation.iconRes)
}

private fun HistoryCommonFilterProductItemView.applyAccumulation(
    accumulation: HistoryProductFilterUiEntity.Accumulation
) {
    setIconSymbol(null)
    setCardEnding(null)
    setIconRes(accumulation.iconRes)
}

private fun HistoryCommonFilterProductItemViewModelBuilder.applyCard(
    card: HistoryProductFilterUiEntity.Card
) {
    iconSymbol(null)
    cardEnding(card.cardEnding)
    // A null or blank imageUrl uses the placeholder resource alone; otherwise the URL is passed
    // paired with the placeholder, so imageUrl " " gives iconRes(placeHolderIconRes).
    if (card.imageUrl.isNullOrBlank()) {
        iconRes(card.placeHolderIconRes)
    } else {
        icon(card.imageUrl to card.placeHolderIconRes)
    }
}

private fun HistoryCommonFilterProductItemView.applyCard(
    card: HistoryProductFilterUiEntity.Card
) {
    setIconSymbol(null)
    setCardEnding(card.cardEnding)
    if (card.imageUrl.isNullOrBlank()) {
        setIconRes(card.placeHolderIconRes)
    } else {
        setIcon(card.imageUrl to card.placeHolderIconRes)
    }
}

private fun HistoryCommonFilterProductItemViewModelBuilder.applyMetalAccount(
    account: HistoryProductFilterUiEntity.MetalAccount
) {
    iconSymbol(null)
    cardEnding(null)
    iconRes(account.iconRes)
}

private fun HistoryCommonFilterProductItemView.applyMetalAccount(
    account: HistoryProductFilterUiEntity.MetalAccount
) {
    setIconSymbol(null)
    setCardEnding(null)
    setIconRes(account.iconRes)
}

fun HistoryCommonFilterProductItemViewModelBuilder.product(
    product: HistoryProductFilterUiEntity
) {
    // The branches cover Account, Accumulation, Card and MetalAccount; a new subtype needs a
    // branch here and in setProduct to get its icon fields set.
    when (product) {
        is HistoryProductFilterUiEntity.Account -> applyAccount(product)
        is HistoryProductFilterUiEntity.Accumulation -> applyAccumulation(product)
        is HistoryProductFilterUiEntity.Card -> applyCard(product)
        is HistoryProductFilterUiEntity.MetalAccount -> applyMetalAccount(product)
    }
    // These fields come from the base type, so they are set once for every subtype after the
    // branch.
    productId(product.productId)
    productName(product.name)
    balance(product.amount)
}

fun HistoryCommonFilterProductItemView.setProduct(product: HistoryProductFilterUiEntity) {
    when (product) {
        is HistoryProductFilterUiEntity.Account -> applyAccount(product)
        is HistoryProductFilterUiEntity.Accumulation -> applyAccumulation(product)
        is HistoryProductFilterUiEntity.Card -> applyCard(product)
        is HistoryProductFilterUiEntity.MetalAccount -> applyMetalAccount(product)
    }
    // The id is assigned as a property, while the name and balance go through setters.
    productId = product.productId
    setProductName(product.name)
    setBalance(product.amount)
}
