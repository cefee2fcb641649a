/*
 * Handles templates analytics events by logging each one at info level through Timber; nothing
 * else is sent anywhere.
 */
package com.zalsavel.feature.templates.list.analytics

import javax.inject.Inject

import timber.log.Timber

internal class TemplatesAnalyticsSender @Inject constructor() : TemplatesAnalyticsHandler {

    override fun invoke(event: TemplatesAnalyticsEvent) {
        // Every branch logs the same message, with the event's string form as the prefix.
        when (event) {
            is TemplatesAnalyticsEvent.DetailsOpened -> Timber.i("$event opened TemplatesFragment")
            is TemplatesAnalyticsEvent.EditCommonTemplateOpened -> Timber.i("$event opened TemplatesFragment")
            is TemplatesAnalyticsEvent.EditPlannableTemplateOpened -> Timber.i("$event opened TemplatesFragment")
        }
    }
}
