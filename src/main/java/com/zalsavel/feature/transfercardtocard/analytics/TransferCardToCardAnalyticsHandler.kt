/*
 * A handler is a plain function of an event, called as handler(event).
 */
package com.zalsavel.feature.transfercardtocard.analytics

interface TransferCardToCardAnalyticsHandler : (TransferCardToCardAnalyticsEvent) -> Unit
