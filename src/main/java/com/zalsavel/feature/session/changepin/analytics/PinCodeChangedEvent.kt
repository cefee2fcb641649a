/*
 * A fixed analytics event for a PIN change that carries no properties.
 */
package com.zalsavel.feature.session.changepin.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

object PinCodeChangedEvent : AmplitudeEvent("pin_changed", emptyMap())
