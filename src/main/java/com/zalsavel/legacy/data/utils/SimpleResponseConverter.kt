/*
 * Adapts a Retrofit Result of ServerResponse into a Completable for the ResponseConverter base. A
 * failure becomes Completable.error with the same exception, and a successful response completes
 * without reading its body.
 */
package com.zalsavel.legacy.data.utils

import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Completable
import retrofit2.adapter.rxjava2.Result

class SimpleResponseConverter(result: Result<ServerResponse>) :
    ResponseConverter<ServerResponse, Completable>(result) {

    override fun convertException(result: Result<ServerResponse>, exception: Throwable): Completable =
        Completable.error(exception)

    override fun convertSuccessfulResponse(result: Result<ServerResponse>): Completable =
        Completable.complete()
}
