/*
 * Holds the current card delivery parameters in a nullable property delegated to
 * sessionMemory.nullable(). Callers must handle a null value, and the value lasts only as long as
 * that delegate keeps it.
 */
package com.zalsavel.feature.cardorderv2.delivery.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryParamsStorage
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.CardDeliveryParameters
import javax.inject.Inject

class CardDeliveryParamsMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : CardDeliveryParamsStorage {

    override var cardDeliveryParams: CardDeliveryParameters? by sessionMemory.nullable()
}
