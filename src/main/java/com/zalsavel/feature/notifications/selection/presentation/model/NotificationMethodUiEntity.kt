/*
 * Describes one selectable notification method by its id and the string resource ids for its
 * texts.
 */
package com.zalsavel.feature.notifications.selection.presentation.model

import androidx.annotation.StringRes

data class NotificationMethodUiEntity(
    val id: String,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val captionRes: Int,
)
