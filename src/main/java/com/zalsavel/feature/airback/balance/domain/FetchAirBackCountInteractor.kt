/*
 * Exposes the repository's AirBack count as a Single and passes updateRequired straight through,
 * with no scheduling or LCEN wrapping applied.
 */
package com.zalsavel.feature.airback.balance.domain

import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.feature.airback.common.domain.AirBackRepository
import io.reactivex.Single
import javax.inject.Inject

class FetchAirBackCountInteractor @Inject constructor(private val repository: AirBackRepository) {

    operator fun invoke(updateRequired: Boolean = false): Single<AirBackCount> = repository.getAirBackCount(updateRequired)
}
