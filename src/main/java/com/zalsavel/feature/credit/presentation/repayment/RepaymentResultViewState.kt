/*
 * An immutable snapshot of what the result screen shows: the message, the warning button's
 * visibility, the icon and the background color resources.
 */
package com.zalsavel.feature.credit.presentation.repayment

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class RepaymentResultViewState(
    val warningText: String?,
    val isButtonWarningVisible: Boolean,
    @DrawableRes
    val warningIconRes: Int?,
    @ColorRes
    val backgroundColorRes: Int?
)
