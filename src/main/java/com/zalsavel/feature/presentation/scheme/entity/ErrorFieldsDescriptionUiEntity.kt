/*
 * Holds the title and description of an error state, plus an optional button label.
 */
package com.zalsavel.feature.presentation.scheme.entity

data class ErrorFieldsDescriptionUiEntity(
    val title: String,
    val description: String,
    val buttonLabel: String?,
)
