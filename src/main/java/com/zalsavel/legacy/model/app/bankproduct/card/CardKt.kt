/*
 * Holds product-group code constants and an extension that decides whether a card's amount may be
 * shown.
 */
@file:JvmName("CardKt")

package com.zalsavel.legacy.model.app.bankproduct.card

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

const val PRIVILEGE_SALARY_PRODUCT_GROUP = "627"
const val PRIVILEGE_PLUS_SALARY_PRODUCT_GROUP = "629"
const val PREMIUM_SALARY_PRODUCT_GROUP = "718"
const val MASS_SALARY_PRODUCT_GROUP = "719"

/**
 * Uses the card's isAmountVisible only when restrictions allow privacy and the products privacy
 * feature is on; otherwise it returns true, so the amount stays visible.
 */
val Card.amountVisible: Boolean
    get() = if (restrictions.isPrivacyAllowed() && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        isAmountVisible
    } else true
