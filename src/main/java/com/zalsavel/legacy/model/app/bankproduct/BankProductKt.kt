/*
 * Adds extension functions that check a product's runtime subtype to read its visibility flags or
 * map it to a domain ProductType. Unlisted subtypes fall back to a default. JvmName fixes the
 * Java-facing class name as BankProductKt.
 */
@file:JvmName("BankProductKt")

package com.zalsavel.legacy.model.app.bankproduct

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit

/**
 * Branches are tried in order, so a product matching several gets the first. Unlisted subtypes,
 * such as AnotherCard, report false.
 */
fun BankProduct.isAmountVisible() = when (this) {
    is Card -> isAmountVisible
    is Deposit -> isAmountVisible
    is Account -> isAmountVisible
    is Accumulation -> isAmountVisible
    is MetalAccount -> isAmountVisible
    else -> false
}

/**
 * Any subtype outside the five listed counts as not hidden.
 */
fun BankProduct.isHidden() = when (this) {
    is Card -> isHidden
    is Deposit -> isHidden
    is Account -> isHidden
    is Accumulation -> isHidden
    is MetalAccount -> isHidden
    else -> false
}

/**
 * Products outside the five listed types map to ProductType.OTHER.
 */
fun BankProduct.productType() = when (this) {
    is Card -> ProductType.CARD
    is Deposit -> ProductType.DEPOSIT
    is Account -> ProductType.ACCOUNT
    is Accumulation -> ProductType.ACCUMULATION
    is MetalAccount -> ProductType.METALACCOUNT
    else -> ProductType.OTHER
}
