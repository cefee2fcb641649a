/*
 * Exposes two error-message events, a generic one and one for failing to open a deposit, through
 * getters that read values held by androidLazy rather than building them when the file loads.
 */
package com.zalsavel.feature.opendeposit.presentation

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.R
import com.zalsavel.library.extensions.androidLazy

private val commonErrorLazy = androidLazy { ErrorMessageEvent(R.string.error_something_went_wrong) }
private val errorLazy = androidLazy { ErrorMessageEvent(R.string.open_deposit_error_message) }
val openDepositCommonErrorEvent: ErrorMessageEvent get() = commonErrorLazy.value
val openDepositErrorEvent: ErrorMessageEvent get() = errorLazy.value
