/*
 * Turns a NotificationDeliveryMethod into notification text. One function resolves the method's
 * title through ResourceReader immediately. The other returns only a string resource id for the
 * permission-required message, which leaves the caller to resolve it.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation.entity

import com.zalsavel.R
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.library.resources.ResourceReader

internal fun NotificationDeliveryMethod.toDeliveryMethodDescription(resourceReader: ResourceReader): String {
    val notificationPushTitle =
        when (this) {
            NotificationDeliveryMethod.ONLY_PUSH -> R.string.notification_push_title
            NotificationDeliveryMethod.PUSH_SMS -> R.string.notification_push_pro_title
            NotificationDeliveryMethod.ONLY_SMS -> R.string.notification_sms_title
            // UNKNOWN gets its own title instead of borrowing the title of a known method.
            NotificationDeliveryMethod.UNKNOWN -> R.string.notification_unknown_title
        }

    return resourceReader.getString(notificationPushTitle)
}

internal fun NotificationDeliveryMethod.toDisabledNotificationsTextRes(): Int? {
    return when (this) {
        NotificationDeliveryMethod.PUSH_SMS ->
            R.string.notifications_permission_required_with_push_pro
        NotificationDeliveryMethod.ONLY_PUSH ->
            R.string.notifications_permission_required_with_only_push
        // UNKNOWN is grouped with ONLY_SMS, so an unrecognised method shows the SMS-only
        // permission text.
        NotificationDeliveryMethod.ONLY_SMS, NotificationDeliveryMethod.UNKNOWN ->
            R.string.notifications_permission_required_with_only_sms
    }
}
