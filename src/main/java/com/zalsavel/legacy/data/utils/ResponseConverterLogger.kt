/*
 * Captures the request URL and the "spantraceid" response header once, at construction, then
 * writes both and the exception's stack trace to Timber as errors.
 */
package com.zalsavel.legacy.data.utils

import retrofit2.adapter.rxjava2.Result
import timber.log.Timber

internal class ResponseConverterLogger(result: Result<*>) {

    /**
     * Both values are null when the result has no response, as with a transport error, and print
     * as "null".
     */
    private val requestUrl = result.response()?.raw()?.request?.url?.toString()
    private val traceId = result.response()?.headers()?.get("spantraceid")

    fun logException(e: Throwable) {
        Timber.e("request = $requestUrl\ntraceId = $traceId\n")
        Timber.e(e)
    }
}
