/*
 * Update screen text; either field may be null when no text is known.
 */
package com.zalsavel.feature.appupdate.common.presentation.entity

data class UpdateInfoUiEntity(
        val title: String?,
        val description: String?
)
