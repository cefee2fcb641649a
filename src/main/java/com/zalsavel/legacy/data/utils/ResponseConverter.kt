/*
 * Converts a Retrofit Result into a subclass-chosen output, checking three failure levels in
 * order: transport error, non-successful HTTP status, then a body whose success flag is false.
 * Only a result passing all three reaches convertSuccessfulResponse. Every failure goes through
 * responseWithError, which logs before handing the exception to convertException.
 */
package com.zalsavel.legacy.data.utils

import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.domain.exception.ServerException
import retrofit2.adapter.rxjava2.Result

abstract class ResponseConverter<InputT : ServerResponse, out OutputT>(private val result: Result<InputT>) {

    private val logger = ResponseConverterLogger(result)

    /**
     * Transport failures are checked first because they carry no response. checkNotNull throws
     * IllegalStateException if isError is true but error() is null.
     */
    fun convert() = if (result.isError) {
        responseWithError(checkNotNull(result.error()))
    } else {
        convertIfHttpSuccessful()
    }

    private fun convertIfHttpSuccessful(): OutputT {
        // A null response compares unequal to true, so it takes the error path.
        return if (result.response()?.isSuccessful == true) {
            convertBodyIfSuccess()
        } else {
            errorResponse()
        }
    }

    private fun convertBodyIfSuccess(): OutputT {
        val body = result.response()?.body()
        return if (body != null && body.success) {
            convertSuccessfulResponse(result)
        } else {
            errorResponse()
        }
    }

    private fun errorResponse(): OutputT {
        return responseWithError(buildServerException())
    }

    private fun buildServerException(): Throwable {
        // Each "//" in the server message becomes a line break, so "a//b" yields "a\nb".
        val message = result.response()?.body()?.message?.replace("//", "\n")
        // A missing code becomes an empty string rather than null.
        val code = result.response()?.body()?.code ?: ""
        val session = result.response()?.body()?.session
        // Entries without a code are dropped before conversion, and a null list becomes empty.
        val errors = result.response()?.body()?.errors
                ?.asSequence()
                ?.filter { it.code != null }
                ?.map { it.convert() }
                ?.toList()
                ?: emptyList()
        return ServerException.of(
                code = code,
                message = message,
                errors = errors,
                requestId = session
        )
    }

    protected abstract fun convertSuccessfulResponse(result: Result<InputT>): OutputT

    protected fun responseWithError(exception: Throwable): OutputT {
        logger.logException(exception)
        return convertException(result, exception)
    }

    protected abstract fun convertException(result: Result<InputT>, exception: Throwable): OutputT
}
