package com.zalsavel.domain.entity.otp

import androidx.annotation.Keep
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * OtpCopyrights - класс для хранения данных по локализации подтверждения операции в сбоях
 *
 * @param otpScreenTextRes - экранный текст в верстке OtpView
 * @param errorScreenToolbarText - текст тулбара для экрана с ошибкой
 * @param errorScreenTitleText - текст заголовка для экрана с ошибкой
 * @param toolbarTextRes - текст заголовка при переходе на экран OTP
 */

@Keep
class OtpCopyrights(
    @StringRes val otpScreenTextRes: Int,
    @StringRes val errorScreenToolbarText: Int,
    @StringRes val errorScreenTitleText: Int,
    @StringRes val toolbarTextRes: Int? = null,
) : Serializable
