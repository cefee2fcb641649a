/*
 * Closed set of fee kinds; only Fixed carries a text value.
 */
package com.zalsavel.domain.entity.notifications

sealed class SmsInfoFee {

    object Free : SmsInfoFee()

    data class Fixed(val text: String) : SmsInfoFee()

    object Unknown : SmsInfoFee()
}
