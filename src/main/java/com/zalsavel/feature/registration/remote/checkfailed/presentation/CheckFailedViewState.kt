/*
 * Holds what the check-failed screen renders: drawable and string resource ids for icons and
 * titles, plus the error message as resolved text.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CheckFailedViewState(
    @DrawableRes val errorIcon: Int,
    @StringRes val errorTitle: Int,
    val errorMessage: String,
    @DrawableRes val actionIcon: Int,
    @StringRes val actionTitle: Int,
    @StringRes val actionDescription: Int,
    @StringRes val actionButtonTitle: Int
)
