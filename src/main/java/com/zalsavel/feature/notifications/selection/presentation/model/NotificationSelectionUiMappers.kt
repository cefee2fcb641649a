/*
 * Maps a domain delivery method to its display entity by choosing three text resources for each
 * supported method. Values without a mapping yield null, so callers can drop them.
 */
package com.zalsavel.feature.notifications.selection.presentation.model

import com.zalsavel.R
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod

fun NotificationDeliveryMethod.toUiEntity(): NotificationMethodUiEntity? {
    // Each branch yields the title, description and caption resources in that order, and the
    // destructuring unpacks them. Any other method value returns null before an entity is built.
    val (titleRes, descriptionRes, captionRes) = when (this) {
        NotificationDeliveryMethod.ONLY_PUSH ->
            Triple(
                R.string.notification_selection_push_title,
                R.string.notification_selection_push_description,
                R.string.notification_selection_push_only_caption,
            )
        NotificationDeliveryMethod.PUSH_SMS ->
            Triple(
                R.string.notification_selection_push_pro_title,
                R.string.notification_selection_push_pro_description,
                R.string.notification_selection_notification_with_sms_caption,
            )
        // Uses the same caption as PUSH_SMS, so both options that include SMS show identical
        // caption text.
        NotificationDeliveryMethod.ONLY_SMS ->
            Triple(
                R.string.notification_selection_sms_title,
                R.string.notification_selection_sms_description,
                R.string.notification_selection_notification_with_sms_caption,
            )
        else -> return null
    }

    return NotificationMethodUiEntity(
        id = id,
        titleRes = titleRes,
        descriptionRes = descriptionRes,
        captionRes = captionRes,
    )
}
