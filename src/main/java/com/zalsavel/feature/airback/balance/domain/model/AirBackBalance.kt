/*
 * Pairs an AirBack count with its transactions, which are null after a server failure.
 */
package com.zalsavel.feature.airback.balance.domain.model

import com.zalsavel.domain.entity.airback.AirBackCount

data class AirBackBalance(val count: AirBackCount, val transactions: List<AirBackTransaction>?)
