/*
 * Closed set of analytics events for the templates screen, each a singleton with no payload.
 */
package com.zalsavel.feature.templates.list.analytics

sealed class TemplatesAnalyticsEvent {
    object DetailsOpened : TemplatesAnalyticsEvent()
    object EditPlannableTemplateOpened : TemplatesAnalyticsEvent()
    object EditCommonTemplateOpened : TemplatesAnalyticsEvent()
}
