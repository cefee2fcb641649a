/*
 * Chooses string resources for the error stubs on the transactions and category-filter screens,
 * and wraps network-style throwables in ConnectionTroubleException. The pickers only check for
 * ConnectionTroubleException, so a raw IOException that has not gone through
 * mapConnectionThrowable gets the generic texts.
 */
package com.zalsavel.feature.history.common.presentation

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.exception.ConnectionTroubleException
import com.zalsavel.feature.history.R
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

@StringRes
fun getTransactionsErrorTitleRes(throwable: Throwable): Int {
    return if (throwable is ConnectionTroubleException) {
        R.string.history_transactions_stub_no_connection_title
    } else {
        R.string.history_transactions_stub_unknown_error_title
    }
}

@StringRes
fun getTransactionsErrorDescriptionRes(throwable: Throwable): Int {
    return if (throwable is ConnectionTroubleException) {
        R.string.history_transactions_stub_no_connection_description
    } else {
        R.string.history_transactions_stub_unknown_error_description
    }
}

/**
 * Connection failures reuse the transactions screen's no-connection title, so only other errors
 * get category-specific text.
 */
@StringRes
fun getCategoriesErrorTitleRes(throwable: Throwable): Int {
    return if (throwable is ConnectionTroubleException) {
        R.string.history_transactions_stub_no_connection_title
    } else {
        R.string.history_filter_categories_stub_error_title
    }
}

@StringRes
fun getCategoriesErrorDescriptionRes(throwable: Throwable): Int {
    return if (throwable is ConnectionTroubleException) {
        R.string.history_transactions_stub_no_connection_description
    } else {
        R.string.history_filter_categories_stub_error_description
    }
}

fun Throwable.mapConnectionThrowable(): Throwable {
    // EOFException is a subclass of IOException, so its branch must come first to let it pass
    // through unwrapped. For example, a SocketTimeoutException comes back as a
    // ConnectionTroubleException wrapping it. TimeoutException needs its own branch because it is
    // not an IOException.
    return when (this) {
        is EOFException -> this
        is ConnectException,
        is SocketTimeoutException,
        is TimeoutException,
        is IOException -> ConnectionTroubleException(this)
        else -> this
    }
}
