// Stand-in for the ihsanbal LoggingInterceptor library (com.ihsanbal.logging, not published on a
// registry): when loggable, it logs each request and response (line, headers, body per the level)
// through the library's own printer, Printer, under the given tags.
package com.ihsanbal.logging

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

enum class Level { NONE, BASIC, HEADERS, BODY }

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!builder.isLoggable || builder.level == Level.NONE) return chain.proceed(request)
        val requestText = StringBuilder("${request.method} ${request.url}")
        if (builder.level >= Level.HEADERS) requestText.append('\n').append(request.headers)
        if (builder.level == Level.BODY) request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            requestText.append('\n').append(buffer.readUtf8())
        }
        Printer.log(builder.type, builder.requestTag, requestText.toString(), builder.isLogHackEnable)
        val started = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - started) / 1_000_000
        val responseText = StringBuilder("${response.code} ${response.message} ${request.url} (${tookMs}ms)")
        if (builder.level >= Level.HEADERS) responseText.append('\n').append(response.headers)
        if (builder.level == Level.BODY) responseText.append('\n').append(response.peekBody(Long.MAX_VALUE).string())
        Printer.log(builder.type, builder.responseTag, responseText.toString(), builder.isLogHackEnable)
        return response
    }

    class Builder {
        internal var isLoggable = false
        internal var level = Level.BASIC
        internal var type = android.util.Log.INFO
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        internal var isLogHackEnable = false

        fun loggable(isLoggable: Boolean) = apply { this.isLoggable = isLoggable }
        fun setLevel(level: Level) = apply { this.level = level }
        fun log(type: Int) = apply { this.type = type }
        fun request(tag: String) = apply { requestTag = tag }
        fun response(tag: String) = apply { responseTag = tag }
        fun enableAndroidStudio_v3_LogsHack(useHack: Boolean) = apply { isLogHackEnable = useHack }
        fun build(): LoggingInterceptor = LoggingInterceptor(this)
    }
}
