/*
 * Immutable UI state for SMS info: a phone, an enabled flag, and optional price, fee and link
 * texts.
 */
package com.zalsavel.feature.smsinfo.activation.presentation.entity

data class SmsInfoUiEntity(
    val phone: String,
    val isEnabled: Boolean,
    val price: String?,
    val feeText: String?,
    val tariffLink: String?,
    val offerLink: String?,
)
