/*
 * Immutable screen state: changes are made with copy and published through the view model's
 * LiveData.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

data class RestructuringViewState(
    val showModalProgress: Boolean,
    val message: String,
    val showError: Boolean,
    val isMortgage: Boolean,
    val contractUrl: String,
    val declarationUrl: String,
    val restructuringId: String
)
