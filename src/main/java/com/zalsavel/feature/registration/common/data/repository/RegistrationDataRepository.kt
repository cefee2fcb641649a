/*
 * Wraps PublicApi calls for registration: creating the PIN, validating and resending OTPs,
 * registering by card number and loading prelogin promo info. Only createPin writes state. After a
 * successful register response, it stores the returned access token and the request password in
 * SessionStorage, and the returned login as installId in RegistrationStorage. The OTP calls pass
 * raw Retrofit results to their own converters through flatMap. The card and promo calls use the
 * shared convert extension.
 */
package com.zalsavel.feature.registration.common.data.repository

import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.registration.common.data.converter.RegistrationDataConverter
import com.zalsavel.feature.registration.common.domain.mapper.convertRegistrationRequestMapper
import com.zalsavel.feature.registration.common.domain.model.RegistrationData
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.registration.validateotp.data.converter.OtpResendConverter
import com.zalsavel.feature.registration.validateotp.data.converter.OtpValidateConverter
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.data.entity.network.registration.RegistrationDataEntity
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.registration.LegacyRegistrationData
import com.zalsavel.legacy.data.network.api.request.registration.OtpValidateRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData
import com.zalsavel.legacy.model.app.prelogin.registration.PromoCardPreloginInfoResult
import com.zalsavel.legacy.model.converter.getOrDie
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.adapter.rxjava2.Result

class RegistrationDataRepository @Inject constructor(
        private val sessionStorage: SessionStorage,
        private val registrationStorage: RegistrationStorage,
        private val api: PublicApi
) : RegistrationRepository {

    // Create PIN
    override fun createPin(request: RegistrationRequest): Single<RegistrationData> {
        // The save runs in doOnSuccess, so nothing is stored when the request or its conversion
        // fails. The save finishes before the subscriber receives the data.
        return api.register(convertRegistrationRequestMapper(request))
            .flatMap(::convertRegistrationResult)
            .doOnSuccess { saveRegistrationData(request, it) }
    }

    /**
     * Maps the raw Retrofit result, wrapped request and domain types, into RegistrationData.
     */
    private fun convertRegistrationResult(result: Result<Wrapper<RegistrationDataEntity, LegacyRegistrationData>>) =
            RegistrationDataConverter(result).convert()

    /**
     * Receives the original request so that its password can be stored next to the response's
     * session data.
     */
    private fun saveRegistrationData(registrationRequest: RegistrationRequest, registrationData: RegistrationData) =
            registrationData.saveRegistrationSession(registrationRequest.password)

    // Validate OTP
    override fun validateOtp(otp: String, sessionId: String): Single<OtpValidate> {
        // The otp and sessionId go together in one request body, and OtpValidateConverter turns
        // the raw result into OtpValidate.
        return api.validateOtp(OtpValidateRequest(otp, sessionId))
                .flatMap { OtpValidateConverter(it).convert() }
    }


    // Resend OTP
    override fun resendOtp(sessionId: String): Single<OtpResend> {
        // Only the sessionId is needed, and the raw result is converted by OtpResendConverter.
        return api.resendOtp(sessionId)
                .flatMap { OtpResendConverter(it).convert() }
    }

    // PAN registration
    override fun register(pan: String): Single<RegistrationPanData> {
        // The card number is sent unchanged, and no local state is written for this path.
        return api.registerByCard(pan).convert()
    }

    private fun RegistrationData.saveRegistrationSession(password: String) {
        // The login from the response becomes the installId. It is read before any of the writes
        // below.
        val installId = login.getOrDie("login")
        // The access token is kept under oldToken, and the password is stored under hashPassword
        // exactly as it arrived in the request.
        sessionStorage.oldToken = accessToken
        sessionStorage.hashPassword = password
        registrationStorage.installId = installId
    }

    override fun getPromoInfo(width: Int): Single<PromoCardPreloginInfoResult> {
        // width is passed straight through to the promo request.
        return api.getPromoCardPreloginInfo(width).convert()
    }

}
