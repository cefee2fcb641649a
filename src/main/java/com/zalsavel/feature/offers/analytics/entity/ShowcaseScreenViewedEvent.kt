/*
 * A singleton analytics event for viewing the showcase screen, with no properties.
 */
package com.zalsavel.feature.offers.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

object ShowcaseScreenViewedEvent : AmplitudeEvent("card_credit_order_viewed_showcase", emptyMap())
