/*
 * Holds an optional title and description pair; either may be null.
 */
package com.zalsavel.uicomponent.showcase.entities

data class AdditionalInfoUiEntity(
    val title: String?,
    val description: String?
)
