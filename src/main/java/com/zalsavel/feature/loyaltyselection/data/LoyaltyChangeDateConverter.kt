/*
 * Turns the Retrofit Result of a change-loyalty call into a Single of LoyaltyChangeDate by filling
 * in the success and exception hooks of ResponseConverter.
 */
package com.zalsavel.feature.loyaltyselection.data

import com.zalsavel.feature.loyaltyselection.data.network.entities.LoyaltyChangeDateNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.utils.ResponseConverter

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result

internal class LoyaltyChangeDateConverter(
    result: Result<Wrapper<LoyaltyChangeDateNetworkEntity, LoyaltyChangeDate>>
) : ResponseConverter<Wrapper<LoyaltyChangeDateNetworkEntity, LoyaltyChangeDate>, Single<LoyaltyChangeDate>>(result) {

    override fun convertSuccessfulResponse(result: Result<Wrapper<LoyaltyChangeDateNetworkEntity, LoyaltyChangeDate>>): Single<LoyaltyChangeDate> {
        return try {
            // A missing response, body or data field yields LoyaltyChangeDate(null) instead of an
            // error.
            Single.just(result.response()?.body()?.data?.convert() ?: LoyaltyChangeDate(null))
        } catch (e: Exception) {
            // An exception thrown while building the success value is handed to responseWithError.
            responseWithError(e)
        }
    }

    override fun convertException(result: Result<Wrapper<LoyaltyChangeDateNetworkEntity, LoyaltyChangeDate>>, exception: Throwable): Single<LoyaltyChangeDate> {
        // The exception is passed on unchanged as the Single's error.
        return Single.error(exception)
    }
}
