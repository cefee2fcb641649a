/*
 * Turns a Throwable into a user-facing message: a ServerException's own message, a connection
 * error string for any IOException, or the caller's default for everything else.
 */
package com.zalsavel.base.presentation.extensions

import androidx.annotation.StringRes

import com.zalsavel.base.presentation.R
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader

import java.io.IOException

fun Throwable.getErrorMessage(
    resourceReader: ResourceReader,
    @StringRes defaultMessageId: Int = R.string.error_something_went_wrong
): String {
    return getErrorMessage(resourceReader, resourceReader.getString(defaultMessageId))
}

fun Throwable.getErrorMessage(resourceReader: ResourceReader, defaultMessage: String): String {
    val message: String? = when (this) {
        is ServerException -> this.message
        is IOException -> resourceReader.getString(R.string.error_connection)
        else -> null
    }
    // A ServerException whose message is null also falls back to the default.
    return message ?: defaultMessage
}
