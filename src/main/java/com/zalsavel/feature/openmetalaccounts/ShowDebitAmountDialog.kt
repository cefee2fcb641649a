/*
 * Event for the debit amount dialog: a title resource plus description text.
 */
package com.zalsavel.feature.openmetalaccounts

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.viewmodel.Event

data class ShowDebitAmountDialog(
    @StringRes val title: Int,
    val description: String
) : Event
