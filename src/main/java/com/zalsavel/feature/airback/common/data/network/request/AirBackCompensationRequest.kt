/*
 * Carries the from/to DateTime pair that bounds a compensation lookup.
 */
package com.zalsavel.feature.airback.common.data.network.request

import org.joda.time.DateTime

data class AirBackCompensationRequest(
    val from: DateTime,
    val to: DateTime
)
