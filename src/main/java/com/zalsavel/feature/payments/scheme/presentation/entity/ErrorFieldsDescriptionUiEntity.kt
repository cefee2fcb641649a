/*
 * Texts for an error state: a title, a description and an optional button label.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

data class ErrorFieldsDescriptionUiEntity(
    val title: String,
    val description: String,
    val buttonLabel: String?,
)
