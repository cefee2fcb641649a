/*
 * Holds the confirm screen's UI flags; the view model sets buttonEnable to checkPolicy and
 * checkScheduler.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

internal data class OfferRefinanceConfirmViewState constructor(
    val showModalProgress: Boolean,
    val showError: Boolean,
    val checkPolicy: Boolean,
    val buttonEnable: Boolean,
    val checkScheduler: Boolean
)
