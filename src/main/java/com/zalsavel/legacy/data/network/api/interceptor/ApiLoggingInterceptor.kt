/*
 * Saves a LogEvent for each response that passes through, holding its status code and URL, then
 * returns the response unchanged. The event type starts as SUCCESS or FAILURE from the HTTP
 * status. For a successful response with a non-empty body, a JSON top-level success of false with
 * a non-blank message turns the event into FAILURE and appends that message. Read errors only go
 * to Timber, and parse errors are dropped.
 */
package com.zalsavel.legacy.data.network.api.interceptor

import com.zalsavel.legacy.data.LogEventManager
import com.zalsavel.legacy.domain.model.logs.LogEvent
import com.zalsavel.legacy.domain.model.logs.LogEventType
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

class ApiLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        logResponse(response, chain)
        return response
    }

    private fun logResponse(response: Response, chain: Interceptor.Chain) {
        val responseLog = StringBuilder().append(response.code).append(" ").append(chain.request().url)
        var logEventType = if (response.isSuccessful) LogEventType.SUCCESS else LogEventType.FAILURE
        val body = response.body
        if (response.isSuccessful && body != null) {
            try {
                // Буфер для получения тела за один раз
                body.source().let { bodySource ->
                    bodySource.request(Long.MAX_VALUE)
                    // The whole body is buffered and a clone of the buffer is read, so the source
                    // is left unconsumed and the caller can still read the body.
                    bodySource.buffer.clone().readString(Charsets.UTF_8)
                }.takeIf { it.isNotEmpty() }?.let {
                    parseErrorPair(it)?.let { errorPair ->
                        responseLog.append(" ${errorPair.first}")
                        logEventType = errorPair.second
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        LogEventManager.saveLog(LogEvent(text = responseLog.toString(), type = logEventType))
    }

    private fun parseErrorPair(responseBodyString: String): Pair<String, LogEventType>? {
        return runCatching { extractErrorMessage(responseBodyString)?.let { Pair(" $it", LogEventType.FAILURE) } }.getOrNull()
    }

    private fun extractErrorMessage(responseBodyString: String): String? {
        val responseJson = JSONObject(responseBodyString)
        if (!responseJson.has("success")) return null

        val isBodySuccessful = responseJson.getBoolean("success")
        if (!isBodySuccessful && responseJson.has("message")) {
            val message = responseJson.getString("message")
            return message.ifBlank { null }
        }
        return null
    }
}
