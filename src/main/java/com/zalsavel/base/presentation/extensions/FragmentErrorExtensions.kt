/*
 * Maps a throwable to a user-facing message from the fragment's string resources: a
 * ServerException's message, a connection error for any IOException, else the default. Resource
 * lookups need the fragment attached to a context.
 */
package com.zalsavel.base.presentation.extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.R
import com.zalsavel.legacy.domain.exception.ServerException

import java.io.IOException

fun Fragment.getErrorMessage(
    throwable: Throwable,
    @StringRes defaultMessageId: Int = R.string.error_something_went_wrong
): String {
    return getErrorMessage(throwable, getString(defaultMessageId))
}

fun Fragment.getErrorMessage(throwable: Throwable, defaultMessage: String): String {
    val message: String? = when (throwable) {
        is ServerException -> throwable.message
        is IOException -> getString(R.string.error_connection)
        else -> null
    }
    // A null ServerException message falls back to the default too.
    return message ?: defaultMessage
}
