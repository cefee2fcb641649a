/*
 * Declares the registration steps as RxJava Singles, each giving one result or an error:
 * registering by card number, checking and resending an OTP code for a session id, creating the
 * PIN from a request, and loading promo info. Nothing in these signatures enforces the order in
 * which they are called.
 */
package com.zalsavel.feature.registration.common.domain.repository

import com.zalsavel.feature.registration.common.domain.model.RegistrationData
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData
import com.zalsavel.legacy.model.app.prelogin.registration.PromoCardPreloginInfoResult

import io.reactivex.Single

/**
 * Репозиторий процесса регистрации
 */
interface RegistrationRepository {
    /**
     * Регистрация клиента по номеру карты
     */
    fun register(pan: String): Single<RegistrationPanData>

    /**
     * Валидация OTP-кода
     */
    fun validateOtp(otp: String, sessionId: String): Single<OtpValidate>

    /**
     * Повторная отправка OTP-кода
     */
    fun resendOtp(sessionId: String): Single<OtpResend>

    /**
     * Создание PIN-кода
     */
    fun createPin(request: RegistrationRequest): Single<RegistrationData>

    /**
     * Loads promo card info for the pre-login screens; width is passed through unchanged, and the
     * method has no documentation comment of its own.
     */
    fun getPromoInfo(width: Int): Single<PromoCardPreloginInfoResult>
}
