/*
 * Input for StatementDateView: a titleRes of 0 sets no text, and a null valueText selects the
 * single-text layout.
 */
package com.zalsavel.feature.stateemployee.presentation.statement.view

import androidx.annotation.StringRes

data class StatementDateViewState(
    @StringRes val titleRes: Int = 0,
    val valueText: String? = null
)
