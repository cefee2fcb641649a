/*
 * Maps each SmsInfoUpdateEvent subtype to string resource ids for the OTP step and the result
 * message. Private when-expressions hold two wordings per purpose, one for card notifications and
 * one for SMS info. The public functions choose between them through the
 * notificationsFreePushFeature toggle, which is read on every call rather than cached. Because
 * SmsInfoUpdateEvent is sealed, each when is exhaustive, so adding a subtype breaks compilation
 * here until every mapping handles it.
 */
@file:JvmName("SmsInfoUpdateEventKt")

package com.zalsavel.feature.smsinfo.common.presentation

import androidx.annotation.StringRes
import com.zalsavel.feature.R
import com.zalsavel.feature.smsinfo.common.domain.entity.SmsInfoUpdateEvent
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointAb
import com.redmadrobot.flipper.flipperPointIsEnabled

@StringRes
private fun SmsInfoUpdateEvent.getOtpCardNotificationRes() =
    when (this) {
        is SmsInfoUpdateEvent.Activate -> R.string.otp_card_notifications_activate
        is SmsInfoUpdateEvent.Deactivate -> R.string.otp_card_notifications_deactivate
        is SmsInfoUpdateEvent.ChangePhone -> R.string.otp_card_notifications_change_phone
    }
@StringRes
private fun SmsInfoUpdateEvent.getNotificationMessageRes() =
    when (this) {
        is SmsInfoUpdateEvent.Activate -> R.string.notifications_activated_message
        is SmsInfoUpdateEvent.Deactivate -> R.string.notifications_deactivated_message
        is SmsInfoUpdateEvent.ChangePhone -> R.string.notifications_phone_changed_message
    }

@StringRes
private fun SmsInfoUpdateEvent.getOtpSmsInfoRes() =
    when (this) {
        is SmsInfoUpdateEvent.Activate -> R.string.otp_sms_info_activate
        is SmsInfoUpdateEvent.Deactivate -> R.string.otp_sms_info_deactivate
        is SmsInfoUpdateEvent.ChangePhone -> R.string.otp_sms_info_phone_change
    }

/**
 * ChangePhone reuses notifications_phone_changed_message from the other set, so its result text is
 * the same whatever the toggle state.
 */
@StringRes
private fun SmsInfoUpdateEvent.getSmsInfoMessageRes() =
    when (this) {
        is SmsInfoUpdateEvent.Activate -> R.string.notifications_sms_info_activated_message
        is SmsInfoUpdateEvent.Deactivate -> R.string.notifications_sms_info_deactivated_message
        is SmsInfoUpdateEvent.ChangePhone -> R.string.notifications_phone_changed_message
    }

/**
 * flipperPointAb picks the card-notification or the SMS-info wording according to the toggle's
 * state.
 */
@StringRes
fun SmsInfoUpdateEvent.getOtpDescriptionRes(): Int =
    Features.notificationsFreePushFeature.flipperPointAb(
        getOtpCardNotificationRes(),
        getOtpSmsInfoRes()
    )
/**
 * The title exists only while the toggle is enabled; otherwise the result is null for every event
 * subtype.
 */
@StringRes
fun SmsInfoUpdateEvent.getOtpTitleRes(): Int? =
    if (Features.notificationsFreePushFeature.flipperPointIsEnabled()) {
        R.string.otp_card_notifications_title
    } else {
        null
    }

/**
 * Same toggle-driven choice as the description, between the notification and SMS-info result
 * messages.
 */
@StringRes
fun SmsInfoUpdateEvent.getResultTextRes(): Int =
    Features.notificationsFreePushFeature.flipperPointAb(
        getNotificationMessageRes(),
        getSmsInfoMessageRes()
    )
