/*
 * Maps a throwable to string resources for the error stub's title and description.
 * ConnectionTroubleException selects the no-connection texts, and any other throwable selects the
 * system-error texts.
 */
package com.zalsavel.feature.card.transactions.presentation

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.exception.ConnectionTroubleException
import com.zalsavel.feature.card.transactions.R

@StringRes
fun getErrorDescriptionRes(throwable: Throwable): Int = if (throwable is ConnectionTroubleException) {
    R.string.transactions_stub_item_error_no_connection_description
} else {
    R.string.transactions_stub_item_error_system_description
}

@StringRes
fun getErrorTitleRes(throwable: Throwable): Int = if (throwable is ConnectionTroubleException) {
    R.string.transactions_stub_item_error_no_connection_title
} else {
    R.string.transactions_stub_item_error_system_title
}
