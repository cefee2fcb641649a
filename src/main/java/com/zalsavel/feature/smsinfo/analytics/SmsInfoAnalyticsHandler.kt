package com.zalsavel.feature.smsinfo.analytics

/**
 * The before* methods report the user's click. The other methods report a request's outcome and
 * carry only its success flag.
 */
interface SmsInfoAnalyticsHandler {

    /**
     * Вызывается сразу после нажатия на тумблер информирования по смс.
     *
     * @param notificationIsTurnedOn - включено или выключено информирование
     * по смс
     */
    fun beforeNotificationToggle(
        notificationIsTurnedOn: Boolean
    )

    /**
     * Вызывается после включения информирования по смс.
     *
     * @param isSuccess - успешно или неуспешно
     */
    fun notificationConnected(isSuccess: Boolean)

    /**
     * Вызывается после выключения информирования по смс.
     *
     * @param isSuccess - успешно или неуспешно
     */
    fun notificationsDisabled(isSuccess: Boolean)

    /**
     * Вызывается сразу после клика по кнопке "Сменить номер".
     */
    fun beforePhoneChange()

    /**
     * Вызывается после изменения номера.
     */
    fun afterPhoneChanged(
        isSuccess: Boolean
    )
}
