/*
 * A function type that receives each screen analytics event for delivery.
 */
package com.zalsavel.feature.transfers.requisitestransfer.analytics

interface RequisitesTransferAnalyticsHandler : (RequisitesTransferAnalyticsEvent) -> Unit
