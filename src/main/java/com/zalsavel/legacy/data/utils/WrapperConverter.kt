/*
 * Adapts a Retrofit Result of a Wrapper into a Single of the app model. On success the wrapper's
 * data DTO is converted to AppT, and failures pass through unchanged as Single.error.
 */
package com.zalsavel.legacy.data.utils

import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.model.converter.getOrDie
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result

class WrapperConverter<NetworkT : Dto<AppT>, AppT>(result: Result<Wrapper<NetworkT, AppT>>) :
    ResponseConverter<Wrapper<NetworkT, AppT>, Single<AppT>>(result) {

    override fun convertException(result: Result<Wrapper<NetworkT, AppT>>, exception: Throwable): Single<AppT> =
        Single.error(exception)

    override fun convertSuccessfulResponse(result: Result<Wrapper<NetworkT, AppT>>): Single<AppT> {
        return try {
            // Any exception from getOrDie or from convert() is caught below and handed to
            // responseWithError rather than escaping this method.
            val data = getOrDie(result.response()?.body()?.data, "Wrapper data")
            Single.just(data.convert())
        } catch (e: Exception) {
            responseWithError(e)
        }
    }
}
