/*
 * Adapts a Retrofit Result of a Wrapper into a Maybe of the app model. On success the data DTO is
 * converted to AppT, and failures become Maybe.error.
 */
package com.zalsavel.legacy.data.utils

import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Maybe
import retrofit2.adapter.rxjava2.Result

class WrapperMaybeConverter<NetworkT : Dto<AppT>, AppT>(result: Result<Wrapper<NetworkT, AppT>>) :
    ResponseConverter<Wrapper<NetworkT, AppT>, Maybe<AppT>>(result) {

    override fun convertException(result: Result<Wrapper<NetworkT, AppT>>, exception: Throwable): Maybe<AppT> =
        Maybe.error(exception)

    override fun convertSuccessfulResponse(result: Result<Wrapper<NetworkT, AppT>>): Maybe<AppT> {
        return try {
            val data = result.response()?.body()?.data?.convert()

            // A null response, body, data or converted value yields an empty Maybe rather than an
            // error, while an exception thrown during conversion goes to responseWithError.
            if (data != null) Maybe.just(data) else Maybe.empty()
        } catch (e: Exception) {
            responseWithError(e)
        }
    }
}
