/*
 * Turns a Retrofit Result holding a wrapped registration response into a Single of the domain
 * RegistrationResult. Known server error codes become typed exceptions.
 */
package com.zalsavel.feature.registration.byphone.data.converter

import com.zalsavel.feature.registration.byphone.data.entity.RegistrationResultNetworkEntity
import com.zalsavel.feature.registration.byphone.domain.entity.RegistrationResult
import com.zalsavel.feature.registration.common.data.exception.ClientHasActiveCardsException
import com.zalsavel.feature.registration.common.data.exception.ManyClientsException
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.utils.ResponseConverter
import com.zalsavel.legacy.model.converter.getOrDie

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result

class RegistrationByPhoneConverter(result: Result<Wrapper<RegistrationResultNetworkEntity, RegistrationResult>>)
    : ResponseConverter<Wrapper<RegistrationResultNetworkEntity, RegistrationResult>, Single<RegistrationResult>>(result) {

    override fun convertSuccessfulResponse(
            result: Result<Wrapper<RegistrationResultNetworkEntity, RegistrationResult>>
    ): Single<RegistrationResult> {
        return try {
            // Any exception thrown while pulling out or converting the data, including from
            // getOrDie or convert, goes to responseWithError instead of escaping the caller.
            val model = result.response()?.body()?.data.getOrDie("Wrapper data")
            Single.just(model.convert())
        } catch (exception: Exception) {
            responseWithError(exception)
        }
    }

    override fun convertException(
            result: Result<Wrapper<RegistrationResultNetworkEntity, RegistrationResult>>,
            exception: Throwable
    ): Single<RegistrationResult> {
        // The code and message come from the parsed body when there is one. The message falls back
        // to the exception's message, then to an empty string.
        val code = result.response()?.body()?.code
        val message: String = result.response()?.body()?.message ?: exception.message ?: ""

        // Only two business codes get their own exception types, so callers can tell those cases
        // apart. A null or unrecognised code gives a plain Throwable with the message.
        return when (code) {
            "BUSINESS_AUTH_MANY_CLIENT" -> Single.error(ManyClientsException(message))
            "BUSINESS_AUTH_HAS_ACTIVE_CARDS" -> Single.error(ClientHasActiveCardsException(message))

            else -> {
                Single.error(Throwable(message))
            }
        }
    }

}
