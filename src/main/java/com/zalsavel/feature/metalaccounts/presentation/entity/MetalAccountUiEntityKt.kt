/*
 * Derives a row's effective visibility: the stored flags count only when the account allows
 * privacy and the productsPrivacyFeature flipper point is enabled; otherwise everything shows.
 */
@file:JvmName("MetalAccountUiEntityKt")

package com.zalsavel.feature.metalaccounts.presentation.entity

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

internal val MetalAccountUiEntity.amountVisible: Boolean
    get() = when {
        isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature) -> isAmountVisible
        else -> true
    }

internal val MetalAccountUiEntity.productVisible: Boolean
    get() = when {
        // Inverted, so isHidden true with both conditions met hides the row.
        isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature) -> !isHidden
        else -> true
    }
