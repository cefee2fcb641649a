/*
 * Exposes one shared error event for a bank product name that is too long, created lazily on first
 * access.
 */
@file:JvmName("DepositDetailsEventKt")

package com.zalsavel.feature.depositdetails.presentation.details

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.library.extensions.androidLazy

private val nameTooLongErrorMessage by androidLazy {
    ErrorMessageEvent(R.string.bank_product_name_too_long_error)
}

val nameTooLongErrorMessageEvent: ErrorMessageEvent get() = nameTooLongErrorMessage
