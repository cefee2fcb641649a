/*
 * Turns a state's start or end load error into the error to report, wrapping network-style
 * failures in ConnectionTroubleException and returning null when that end has no error.
 */
@file:JvmName("PaginationStateKt")

package com.zalsavel.library.pagination

import com.zalsavel.domain.entity.exception.ConnectionTroubleException
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

fun <Entity, ReloadConditionData> PaginationState<Entity, ReloadConditionData>.mapErrorEnd(): Throwable? =
        loadingErrorEnd?.wrapConnectionError()

fun <Entity, ReloadConditionData> PaginationState<Entity, ReloadConditionData>.mapErrorStart(): Throwable? =
        loadingErrorStart?.wrapConnectionError()

// Network failures (except EOF) are reported as ConnectionTroubleException
private fun Throwable.wrapConnectionError() = when {
    // EOFException is itself an IOException, so it has to be excluded first; any other IOException
    // gets wrapped, while e.g. IllegalStateException passes through unchanged.
    this !is EOFException &&
            (this is ConnectException ||
            this is SocketTimeoutException ||
            this is TimeoutException ||
            this is IOException
    ) -> ConnectionTroubleException(this)

    else -> this
}
