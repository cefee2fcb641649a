/*
 * Defines the contract for each analytics backend: canSend checks whether an entity targets that
 * backend, and sending identities does nothing unless an engine overrides it.
 */
package com.zalsavel.analytics.engine

import com.zalsavel.analytics.api.entity.AnalyticsEntity
import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.analytics.api.entity.AnalyticsIdentity

internal interface AnalyticsEngine {
    fun canSend(entity: AnalyticsEntity): Boolean
    fun initialize()
    fun sendEvent(event: AnalyticsEvent)
    fun sendIdentify(identify: AnalyticsIdentity) { }
    fun setUserId(userId: String?)
}
