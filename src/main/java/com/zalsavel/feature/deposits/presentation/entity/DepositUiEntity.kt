package com.zalsavel.feature.deposits.presentation.entity

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * The amount is always shown unless privacy is allowed for this deposit and the feature flag is
 * on.
 */
val DepositUiEntity.Single.amountVisible
    get() = if (this.isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        item.isAmountVisible
    } else {
        true
    }

/**
 * A deposit is hidden only when both privacy conditions hold and isHidden is set.
 */
val DepositUiEntity.productVisible
    get() = if (this.isPrivacyAllowed && flipperPointIsEnabled(Features.productsPrivacyFeature)) {
        !this.isHidden
    } else {
        true
    }
