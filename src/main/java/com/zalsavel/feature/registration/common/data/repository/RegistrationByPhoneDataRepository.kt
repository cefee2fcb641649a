/*
 * Registers a user with a phone number and birth date in a single request, and turns the raw
 * Retrofit result into a domain RegistrationResult. The birthday is sent in the format produced by
 * asSimpleDate. Reading the response, including its failure cases, is left to
 * RegistrationByPhoneConverter.
 */
package com.zalsavel.feature.registration.common.data.repository

import com.zalsavel.feature.registration.byphone.data.RegistrationByPhoneApi
import com.zalsavel.feature.registration.byphone.data.converter.RegistrationByPhoneConverter
import com.zalsavel.feature.registration.byphone.data.entity.RegisterByPhoneRequest
import com.zalsavel.feature.registration.byphone.data.entity.RegistrationResultNetworkEntity
import com.zalsavel.feature.registration.byphone.domain.RegistrationByPhoneRepository
import com.zalsavel.feature.registration.byphone.domain.entity.RegistrationResult
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.library.date.asSimpleDate
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.adapter.rxjava2.Result

class RegistrationByPhoneDataRepository @Inject constructor(
        private val api: RegistrationByPhoneApi
) : RegistrationByPhoneRepository {

    /**
     * flatMap is used because the converter returns a Single of its own, which then becomes the
     * result of the call.
     */
    override fun register(phone: String, birthday: DateTime): Single<RegistrationResult> =
            api.registerByPhone(RegisterByPhoneRequest(phone, birthday.asSimpleDate()))
                    .flatMap(::convertRegisterResult)


    private fun convertRegisterResult(result: Result<Wrapper<RegistrationResultNetworkEntity, RegistrationResult>>) =
            RegistrationByPhoneConverter(result).convert()
}
