/*
 * Defines one shared error event that tells the user a product name is too long, supplied through
 * the androidLazy delegate.
 */
package com.zalsavel.feature.account.presentation.details

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.account.R
import com.zalsavel.library.extensions.androidLazy

val nameTooLongErrorMessageEvent: ErrorMessageEvent by androidLazy {
    ErrorMessageEvent(R.string.bank_product_name_too_long_error)
}
