/*
 * Wraps a list of detail items so they can be passed as one Serializable value.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

import java.io.Serializable

data class AirBackBalanceDetailsUiEntities(
    val entities: List<AirBackBalanceDetailsUiEntity>
) : Serializable
