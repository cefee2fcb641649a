/*
 * Carries the from/to DateTime range for a transaction list query.
 */
package com.zalsavel.feature.airback.common.data.network.request

import org.joda.time.DateTime

data class AirBackTransactionRequest(
    val from: DateTime,
    val to: DateTime
)
