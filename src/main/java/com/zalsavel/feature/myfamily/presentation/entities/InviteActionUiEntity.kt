/*
 * Holds an invite's title, optional description and optional main and additional actions for
 * display.
 */
package com.zalsavel.feature.myfamily.presentation.entities

import com.zalsavel.feature.myfamily.domain.entity.InviteStatusAction

data class InviteActionUiEntity(
        val title: String,
        val description: String?,
        val mainAction: InviteStatusAction?,
        val additionalAction: InviteStatusAction?
)
