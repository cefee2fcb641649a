/*
 * Event that carries a ResolutionRequiredException to observers of view-model events, so location
 * resolution can be started from it.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException

internal data class RequestLocationResolving(val exception: ResolutionRequiredException) : Event
