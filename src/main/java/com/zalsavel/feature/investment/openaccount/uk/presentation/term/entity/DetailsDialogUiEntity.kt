/*
 * Immutable pair of title and description text for a details dialog.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term.entity

data class DetailsDialogUiEntity(
    val title: String,
    val description: String,
)
