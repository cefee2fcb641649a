/*
 * Holds the four resource ids the result screen draws; backgroundRes is a theme attribute that the
 * fragment resolves to a color.
 */
package com.zalsavel.feature.credit.presentation.repayment

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CancelRepaymentRequestResultViewState(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @AttrRes val backgroundRes: Int,
)
