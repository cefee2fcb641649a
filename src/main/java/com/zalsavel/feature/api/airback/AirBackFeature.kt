/*
 * Exposes the AirBack count as a single-value Rx stream.
 */
package com.zalsavel.feature.api.airback

import com.zalsavel.domain.entity.airback.AirBackCount
import io.reactivex.Single

interface AirBackFeature {
    val airBackCount: Single<AirBackCount>
}
