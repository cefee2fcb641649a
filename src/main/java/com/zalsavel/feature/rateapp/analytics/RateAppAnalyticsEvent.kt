/*
 * Lists the rate-app user interactions reported to analytics.
 */
package com.zalsavel.feature.rateapp.analytics

enum class RateAppAnalyticsEvent {
    SlideShown,
    LikeDialogOpened,
    DislikeDialogOpened,
    RateAppOpened,
    WriteEmailOpened,
    WriteChatOpened
}
