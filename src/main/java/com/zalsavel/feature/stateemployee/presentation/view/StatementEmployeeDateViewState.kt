package com.zalsavel.feature.stateemployee.presentation.view

import androidx.annotation.StringRes

/**
 * Holds a date row's title resource, with 0 meaning none, and its optional value text.
 */
data class StatementEmployeeDateViewState(
    @StringRes val titleRes: Int = 0,
    val valueText: String? = null
)
