/*
 * Declares one nullable, read-write slot for card activation parameters that the analytics
 * interactors share.
 */
package com.zalsavel.feature.cardactivation.analytics.domain

import com.zalsavel.feature.cardactivation.analytics.domain.entity.CardActivationParameters

interface CardActivationAnalyticsStorage {
    var cardActivationParameters: CardActivationParameters?
}
