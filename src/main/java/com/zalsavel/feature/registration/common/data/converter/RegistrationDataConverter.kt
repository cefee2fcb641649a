/*
 * Turns a Retrofit Result holding a registration Wrapper into a Single of the domain
 * RegistrationData, and routes failures through the ResponseConverter base.
 */
package com.zalsavel.feature.registration.common.data.converter

import com.zalsavel.feature.registration.common.domain.mapper.convertRegistrationDataMapper
import com.zalsavel.feature.registration.common.domain.model.RegistrationData
import com.zalsavel.legacy.data.entity.network.registration.RegistrationDataEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.utils.ResponseConverter
import com.zalsavel.legacy.domain.model.registration.LegacyRegistrationData
import com.zalsavel.legacy.model.converter.getOrDie
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result

class RegistrationDataConverter(result: Result<Wrapper<RegistrationDataEntity, LegacyRegistrationData>>) :
    ResponseConverter<Wrapper<RegistrationDataEntity, LegacyRegistrationData>, Single<RegistrationData>>(result) {

    /**
     * Exceptions handed in by the base class are re-emitted unchanged as an error Single.
     */
    override fun convertException(
        result: Result<Wrapper<RegistrationDataEntity, LegacyRegistrationData>>,
        exception: Throwable
    ): Single<RegistrationData> = Single.error(exception)

    override fun convertSuccessfulResponse(result: Result<Wrapper<RegistrationDataEntity, LegacyRegistrationData>>):
        Single<RegistrationData> = try {
        // The safe-call chain gives null when the response or body is missing, and the value then
        // passes through getOrDie, convert() and the mapper.
        Single.just(convertRegistrationDataMapper(result.response()?.body()?.data.getOrDie("Wrapper data").convert()))
    } catch (e: Exception) {
        // Any Exception in those steps goes to responseWithError instead of escaping the call.
        responseWithError(e)
    }
}
