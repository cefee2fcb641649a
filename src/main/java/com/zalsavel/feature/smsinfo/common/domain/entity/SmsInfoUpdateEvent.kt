/*
 * Models three SMS-info changes; Deactivate alone carries a null phone, the others carry a number.
 */
package com.zalsavel.feature.smsinfo.common.domain.entity

sealed class SmsInfoUpdateEvent(val phone: String?) {
    class Activate(phone: String) : SmsInfoUpdateEvent(phone)
    class Deactivate : SmsInfoUpdateEvent(null)
    class ChangePhone(phone: String) : SmsInfoUpdateEvent(phone)
}
