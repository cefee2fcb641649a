/*
 * Base for offer events: shared offer parameters, then event-specific ones, go to AmplitudeEvent
 * under a fixed name.
 */
package com.zalsavel.feature.rtm.domain.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.feature.rtm.domain.entity.RtmOffer

abstract class RtmEvent(
    override val name: String,
    offer: RtmOffer,
    private val specificParams: Map<String, String>
) : AmplitudeEvent(name, offerParams(offer).apply { putAll(specificParams) }.values)
