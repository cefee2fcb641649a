package com.zalsavel.feature.registration.common.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * One-off UI events of the registration flow. Data classes carry the text or link to show. Objects
 * carry no payload, so each one is a single shared instance.
 */
sealed class RegistrationEvents : Event {

    /**
     * Показать диалоговое окно с сообщением <p/>
     * @param message - текст сообщения для отображения
     */
    data class ShowServicesNotAvailableDialog(val message: String) : RegistrationEvents()

    /**
     * Показать диалоговое окно с предложением, что пользователь
     * может сделать, если его карта не поддерживается
     */
    data class ShowCardNotSupportedDialog(val message: String, val googlePlayLink: String) : RegistrationEvents()

    /**
     * Открыть страницу с витриной
     */
    data class OpenShowcasePage(val url: String) : RegistrationEvents()

    /**
     * Показать меню сканирования
     */
    object ShowCardScanMenu : RegistrationEvents()

    /**
     * Сканировать карту через CARDIO
     */
    object ScanCardWithCamera : RegistrationEvents()

    /**
     * Показать диалоговое окно о включении NFC
     */
    object ShowEnableNfcDialog : RegistrationEvents()

    /**
     * Закрыть меню сканирования
     */
    object DismissCardScanMenu : RegistrationEvents()
}
