/*
 * Text for the success screen; a null field means that text is not updated.
 */
package com.zalsavel.feature.cardclose.success.presentation

data class CardCloseSuccessViewState(
    val title: String?,
    val infoMessages: String?
)
