/*
 * Event that passes the ResolutionRequiredException itself to its handler, not just a signal.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException

data class RequestLocationResolving(val exception: ResolutionRequiredException) : Event
