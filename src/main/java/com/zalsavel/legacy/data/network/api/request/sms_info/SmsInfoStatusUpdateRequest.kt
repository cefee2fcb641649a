package com.zalsavel.legacy.data.network.api.request.sms_info

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, but Gson reads them by reflection, so they are still sent.
 */
data class SmsInfoStatusUpdateRequest(

    @SerializedName("event")
    private val newStatus: Event,

    @SerializedName("cardId")
    private val cardId: String, //id карты по которой подключено смс-информирование

    @SerializedName("phoneNumber")
    private val phone: String?, //номер телефона для отправки смс
){
    enum class Event {
        /**
         * Gson sends these as "On" and "Off", not as the Kotlin constant names.
         */
        @SerializedName("On")
        ON,
        @SerializedName("Off")
        OFF
    }


}
