/*
 * Groups the server error codes as string constants. A received code must therefore be compared as
 * text, not as a number.
 */
package com.zalsavel.legacy.data.exception

object LegacyServerErrorCodes {

    /**
     * Each value is a String, so the Int 400 would never equal COMMON_ERROR.
     */
    const val COMMON_ERROR = "400"
    const val ACCESS_ERROR = "403"
    const val NOT_FOUND_ERROR = "404"
    const val API_ERROR = "405"
    const val SERVER_ERROR = "503"
    const val ACCOUNT_BLOCKED_ERROR = "418"
    const val NO_ATTEMPTS_LEFT_ERROR = "423"
    const val OLD_PIN_ERROR = "424"
    const val OLD_APP_ERROR = "426"
    const val API_PARAMS_ERROR = "500"
    const val EXCHANGE_SCHEME_ERROR = "660"
    const val METAL_SCHEME_NO_RUB_ACCOUNT_ERROR = "1005"
    const val METAL_SCHEME_NO_SPECIAL_RUB_ACCOUNT_ERROR = "1004"
    const val METAL_SCHEME_NO_RUB_AND_METAL_ACCOUNT_ERROR = "1003"
    const val SERIOUS_PAYMENT_EXCEPTION = "1002"
    const val SERVICES_NOT_AVAILABLE = "1000"
    const val CARD_NOT_SUPPORTED = "1001"
}
