/*
 * Holds the privacy settings screen state: whether the amount and the product are hidden, the
 * product type, and the texts to show.
 */
package com.zalsavel.feature.privacy.products.presentation.privacysettings

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.product.ProductType

/**
 * The three Int fields are Android string resource IDs, not text.
 */
data class PrivacySettingsState(
    val isAmountHidden: Boolean,
    val isProductHidden: Boolean,
    val productType: ProductType,
    @StringRes val balancePrivacyDescription: Int,
    @StringRes val productPrivacyTitle: Int,
    @StringRes val productPrivacyDescription: Int
)
