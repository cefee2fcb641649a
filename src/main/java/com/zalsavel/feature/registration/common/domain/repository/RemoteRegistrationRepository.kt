package com.zalsavel.feature.registration.common.domain.repository

import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.feature.registration.remote.sumsub.domain.model.SumSubParams
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Registration through a government services account. After the form data is loaded, every step is
 * keyed by remoteClientId, while the card flow uses a session id. Agreements, uniqueness check and
 * form submission return Completable, so only success or failure is reported.
 * sendRemoteRegistrationForm takes an untyped Map, so field names and value types are not checked
 * at compile time.
 */
interface RemoteRegistrationRepository {

    /**
     * Получить данные учетной записи из госуслуг
     */
    fun getRemoteRegistrationFormData(): Single<RemoteRegistrationFormData>

    /**
     * Сохранить результаты согласия пользователя о согласии с условиями
     *
     * @param remoteClientId идентификационный номер клиента
     * @param useSimpleElectronicSignatureAgreement соглашение об использовании простой электронной подписи
     * @param processingPersonalDataAgreement соглашение на обработку персональных данных
     * @param receivingCommercialOffersAgreement соглашение на получение коммерческих предложений
     * @param transferElectronicDocumentsAgreement соглашение на передачу документов в электронном виде
     */
    fun saveEsiaAgreements(
        remoteClientId: String,
        useSimpleElectronicSignatureAgreement: Boolean,
        processingPersonalDataAgreement: Boolean,
        receivingCommercialOffersAgreement: Boolean,
        transferElectronicDocumentsAgreement: Boolean
    ): Completable

    /**
     * Получить токен для инициализации сумсаб
     */
    fun getSumSubToken(remoteClientId: String): Single<SumSubParams>

    /**
     * Отправить СМС-Код для подтверждения
     */
    fun sendOtp(remoteClientId: String): Single<OtpResend>

    /**
     * Проверить введенный СМС-Код
     */
    fun validateOtp(otp: String, remoteClientId: String): Single<OtpValidate>

    /**
     * Регистрация
     */
    fun register(remoteClientId: String): Single<RegistrationPanData>

    /**
     * Отправить данные формы регистрации
     */
    fun sendRemoteRegistrationForm(data: Map<String, Any>): Completable

    /**
     * Проверка уникальности пользователя
     */
    fun checkClientUniqueness(remoteClientId: String): Completable
}
