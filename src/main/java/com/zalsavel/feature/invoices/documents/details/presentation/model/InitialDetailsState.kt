/*
 * Carries the notice state the details screen starts with.
 */
package com.zalsavel.feature.invoices.documents.details.presentation.model

data class InitialDetailsState(
    val initialNoticeState: Boolean
)
