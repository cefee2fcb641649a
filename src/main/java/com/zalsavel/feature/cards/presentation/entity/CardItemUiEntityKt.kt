@file:JvmName("CardItemUiEntityKt")

package com.zalsavel.feature.cards.presentation.entity

import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

// The card's own visibility flags only apply when privacy is allowed and the privacy feature is on.
val CardItemUiEntity.amountVisible: Boolean
    get() {
        return if (isPrivacyAllowed &&
            flipperPointIsEnabled(Features.productsPrivacyFeature)
        ) {
            isAmountVisible
        } else {
            true
        }
    }

/**
 * isHidden hides the product only when privacy is allowed and the privacy feature is on; otherwise
 * the product always shows.
 */
val CardItemUiEntity.productVisible: Boolean
    get() {
        return !isPrivacyAllowed ||
                !flipperPointIsEnabled(Features.productsPrivacyFeature) ||
                !isHidden
    }
