package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

data class ShowCaseErrorEvent(
    private val errorCode: Int, // код ошибки
    private val isVerified: Boolean, // один из значения: true/false (прошел ли пользователь идентификацию)
    private val errorText: String // текст ошибки
) : AmplitudeEvent(
    "card_debit_order_error",
    Params.create().apply {
        /**
         * Code and flag are sent as strings: 404 becomes "404" and true becomes "true".
         */
        put("error_code", errorCode.toString())
        put("error_type", "")
        put("is_verified", isVerified.toString())
        put("error_text", errorText)
    }.values
)
