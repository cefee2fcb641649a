/*
 * Maps a domain Accumulation into an AccumulationUiEntity and derives its effective visibility
 * flags. The stored visibility choices apply only when the product allows privacy and the products
 * privacy feature toggle is enabled; otherwise the product and its amount are shown.
 */
@file:JvmName("AccumulationUiEntityKt")

package com.zalsavel.feature.accumulations.presentation

import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.accumulation.entity.getGoal
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Example: privacy allowed, toggle on and isAmountVisible false gives false; with the toggle off
 * it gives true whatever isAmountVisible holds.
 */
val AccumulationUiEntity.amountVisible: Boolean
    get() =
        if (isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) isAmountVisible
        else true

val AccumulationUiEntity.productVisible: Boolean
    get() =
        if (isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) !isHidden
        else true

/**
 * The currency label is its symbol when it has one, else its name, and both amount and currency
 * use it; refill needs a currency that is not exotic or unknown, plus the restriction's
 * permission.
 */
fun Accumulation.toUiEntity(resourceReader: ResourceReader) = AccumulationUiEntity(
    id = bankProductId,
    name = title,
    iconRes = iconResId,
    amount = MoneyUtils.buildStringMoneyDecorated(balance, currency.char?.toString() ?: currency.name),
    refillAllowed = !currency.isExoticOrUnknown && restrictions.isRefillAllowed(),
    currency = currency.char?.toString() ?: currency.name,
    isAmountVisible = isAmountVisible,
    isHidden = isHidden,
    isPrivacyAllowed = restrictions.isPrivacyAllowed(),
    goal = getGoal(resourceReader),
    balance = Money(balance, currency.name)
)
