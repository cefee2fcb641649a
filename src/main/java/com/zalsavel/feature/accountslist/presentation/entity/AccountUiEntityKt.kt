/*
 * Resolves what a row may show; the privacy flags count only when the account allows privacy and
 * the products privacy toggle is on.
 */
@file:JvmName("AccountUiEntityKt")

package com.zalsavel.feature.accountslist.presentation.entity

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

val AccountUiEntity.amountVisible: Boolean
    get() = if (isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        isAmountVisible
    } else {
        true
    }

/**
 * A hidden account disappears only when both conditions hold; otherwise it stays visible.
 */
val AccountUiEntity.productVisible: Boolean
    get() = !isPrivacyAllowed || !flipperPointIsEnabled(Features.productsPrivacyFeature) || !isHidden
