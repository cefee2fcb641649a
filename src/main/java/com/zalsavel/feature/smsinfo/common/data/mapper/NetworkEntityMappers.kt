/*
 * Converts a domain SMS-info update event into the on/off event used by the network status-update
 * request.
 */
package com.zalsavel.feature.smsinfo.common.data.mapper

import com.zalsavel.feature.smsinfo.common.domain.entity.SmsInfoUpdateEvent
import com.zalsavel.legacy.data.network.api.request.sms_info.SmsInfoStatusUpdateRequest

/**
 * Only Deactivate maps to OFF, and every other event, ChangePhone included, maps to ON.
 */
fun SmsInfoUpdateEvent.toNetworkEntity(): SmsInfoStatusUpdateRequest.Event = when (this) {
    is SmsInfoUpdateEvent.Deactivate -> SmsInfoStatusUpdateRequest.Event.OFF
    else -> SmsInfoStatusUpdateRequest.Event.ON
}
