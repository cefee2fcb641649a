/*
 * Handler for cards analytics events, callable directly as a function.
 */
package com.zalsavel.feature.cards.analytics

interface CardsAnalyticsHandler : (CardsAnalyticsEvent) -> Unit
