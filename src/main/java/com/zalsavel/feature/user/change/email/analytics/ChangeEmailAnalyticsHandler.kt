package com.zalsavel.feature.user.change.email.analytics

/**
 * Lets an analytics handler be called as a function that takes one event.
 */
interface ChangeEmailAnalyticsHandler : (ChangeEmailAnalyticsEvent) -> Unit
