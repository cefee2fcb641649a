/*
 * Sealed root type for every row shown in the AirBack history list.
 */
package com.zalsavel.feature.airback.history.presentation.entity

sealed class AirBackHistoryUiEntity
