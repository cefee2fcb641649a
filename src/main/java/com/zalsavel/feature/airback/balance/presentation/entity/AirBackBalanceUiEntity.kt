/*
 * Sealed root for balance list items; unlike the detail root, it is not Serializable.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

sealed class AirBackBalanceUiEntity
