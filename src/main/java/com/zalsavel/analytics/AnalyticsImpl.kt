/*
 * Fans analytics calls out to a set of injected engines. Events and identities go only to engines
 * whose canSend accepts the entity. If no engine accepts it, nothing is sent and an error is
 * logged listing the engines and the entity's types. Initialization and user id changes go to
 * every engine without that check.
 */
package com.zalsavel.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AnalyticsEntity
import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.analytics.api.entity.AnalyticsIdentity
import com.zalsavel.analytics.engine.AnalyticsEngine
import timber.log.Timber

internal class AnalyticsImpl(
    private val analyticsEngines: Set<AnalyticsEngine>
) : Analytics {
    private fun withAvailableEngines(
        entity: AnalyticsEntity,
        block: AnalyticsEngine.() -> Unit
    ) {
        // Returning early on an empty set skips the error log when no engines are configured at
        // all.
        if (analyticsEngines.isEmpty()) {
            return
        }

        val availableEngines = analyticsEngines.filter {
            it.canSend(entity)
        }
        if (availableEngines.isNotEmpty()) {
            availableEngines.forEach {
                it.block()
            }
        } else {
            Timber.e(
                """Can't find analytics engine among
                    [${analyticsEngines.joinToString(",")}] for types
                    [${entity.analyticsTypes.joinToString(",")}]"""
            )
        }
    }

    override fun initialize() {
        analyticsEngines.forEach {
            it.initialize()
        }
    }

    override fun sendEvent(event: AnalyticsEvent) {
        withAvailableEngines(event) {
            sendEvent(event)
        }
    }

    override fun sendIdentify(identify: AnalyticsIdentity) {
        withAvailableEngines(identify) {
            sendIdentify(identify)
        }
    }

    override fun setUserId(userId: String?) {
        analyticsEngines.forEach {
            it.setUserId(userId)
        }
    }
}
