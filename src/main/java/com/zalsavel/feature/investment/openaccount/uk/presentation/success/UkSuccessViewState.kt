/*
 * The message resource id and the formatted amount; a null amount means nothing was refilled.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.success

import androidx.annotation.StringRes

data class UkSuccessViewState(
    @StringRes val message: Int?,
    val amount: String?
)
