package com.zalsavel.feature.additionalcard.presentation.entities

/**
 * Title and description of extra information attached to a field.
 *
 * Either or both fields may be null.
 */
data class AdditionalInfoUiEntity(
    val title: String?,
    val description: String?
)
