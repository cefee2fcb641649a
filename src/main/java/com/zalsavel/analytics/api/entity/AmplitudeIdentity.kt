/*
 * Identity operations map addressed only to the Amplitude analytics type.
 */
package com.zalsavel.analytics.api.entity

import com.zalsavel.analytics.api.AnalyticsType

open class AmplitudeIdentity(
    override val params: Map<String, IdentityOperation>
): AnalyticsIdentity(params, AnalyticsType.Amplitude)
