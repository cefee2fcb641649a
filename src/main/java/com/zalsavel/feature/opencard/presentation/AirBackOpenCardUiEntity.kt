package com.zalsavel.feature.opencard.presentation

/**
 * Sealed root of the row entities the Epoxy controller renders.
 */
sealed class AirBackOpenCardUiEntity
