package com.zalsavel.feature.registration.common.presentation

import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus

/**
 * Navigation for the registration flow. pop closes the whole flow, while popBackStack goes back
 * only one screen. pushValidateOtp takes both sessionId and remoteClientId as nullable, because
 * the card flow validates OTP by session id and the remote flow by remoteClientId.
 * pushCheckFailedScreen may be called without a message, since it defaults to null.
 */
interface RegistrationNavigator {

    /**
     * Закрыть флоу регистрации
     */
    fun pop()

    /**
     * Перейти на предыдущий экран
     */
    fun popBackStack()

    /**
     * Перейти к экрану с онлайн звонком
     */
    fun pushOnlineCallScreen()

    /**
     * Перейти к витрине карт
     */
    fun pushShowcase()

    /**
     * Перейти к банкоматам и офисам
     */
    fun pushAtmsAndOfficesScreen()

    /**
     * Перейти к экранам валидации OTP
     */
    fun pushValidateOtp(
        sessionId: String?,
        remoteClientId: String?,
        sendInterval: Long,
        validateAttempts: Int,
        phone: String?
    )

    /**
     * Перейти на шаги регистрации через Госуслуги
     */
    fun pushRemoteRegistrationStepsScreen()

    /**
     * Перейти на экран заполнения формы данных Госуслуг
     */
    fun pushRemoteRegistrationFormScreen(remoteClientId: String)

    /**
     * Перейти на экран прохождения Sum&Sub
     */
    fun pushCheckDocumentsScreen(remoteClientId: String)

    /**
     * Перейти на экран ошибки прохождения Sum&Sub
     */
    fun pushCheckFailedScreen(status: CheckDocumentsStatus, message: String? = null)

    /**
     * Перейти на экран успешного прохождения Sum&Sub
     */
    fun pushCheckSuccessfulScreen(remoteClientId: String)

    /**
     * Перейти на экран уведомления об ошибке
     */
    fun pushBusinessErrorScreen(message: String)

    /**
     * Перейти на экран подтверждения введённой информации Госуслуг
     */
    fun pushConfirmEsiaClientInfoScreen()

    /**
     * Перейти на экран инициализации Sum&Sub
     */
    fun pushSumSubInitializationScreen(remoteClientId: String)

    /**
     * Перейти на экран "зарегистрироваться по номеру телефона"
     */
    fun pushRegisterByPhone()

    /**
     * Вернуть текущий экран в виде строки
     */
    val currentScreen: String

    /**
     * Сканировать банковскую карту через CARDIO SDK
     */
    fun scanCard()

    /**
     * Сканировать банковскую карту через NFC
     */
    fun scanNfcCard()

    /**
     * Открыть страницу с настройками NFC
     */
    fun openNfcSettings()
}
