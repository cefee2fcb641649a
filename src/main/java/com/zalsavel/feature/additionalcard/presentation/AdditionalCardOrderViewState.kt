/*
 * Holds the content shown on the screen together with the flag for an order in progress.
 */
package com.zalsavel.feature.additionalcard.presentation

internal data class AdditionalCardOrderViewState(
        val contentViewState: AdditionalCardContentViewState,
        val isOrderInProgress: Boolean)
