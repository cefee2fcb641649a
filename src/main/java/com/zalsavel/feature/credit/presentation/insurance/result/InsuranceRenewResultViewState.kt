package com.zalsavel.feature.credit.presentation.insurance.result

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The result screen of an insurance renewal; backgroundRes is a theme attribute, not a colour.
 */
data class InsuranceRenewResultViewState(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @AttrRes val backgroundRes: Int,
    val success: Boolean
)
