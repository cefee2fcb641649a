/*
 * Backs the analytics storage interface with a property delegated to the injected SessionMemory,
 * so parameters written after a card lookup can be read back later, possibly as null.
 */
package com.zalsavel.feature.cardactivation.analytics.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.cardactivation.analytics.domain.CardActivationAnalyticsStorage
import com.zalsavel.feature.cardactivation.analytics.domain.entity.CardActivationParameters
import javax.inject.Inject

class CardActivationAnalyticsMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardActivationAnalyticsStorage {

    override var cardActivationParameters: CardActivationParameters? by memory.nullable()
}
