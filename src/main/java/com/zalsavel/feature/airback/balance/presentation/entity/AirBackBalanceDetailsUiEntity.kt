/*
 * Sealed root for detail items; every subclass inherits Serializable from it.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

import java.io.Serializable

sealed class AirBackBalanceDetailsUiEntity : Serializable
