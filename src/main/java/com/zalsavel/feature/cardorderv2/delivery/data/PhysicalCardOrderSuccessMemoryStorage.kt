/*
 * Keeps the result of a successful physical card order in a nullable property backed by
 * memory.nullable(). Readers see whatever was last assigned through this delegate, or null.
 */
package com.zalsavel.feature.cardorderv2.delivery.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.cardorderv2.delivery.domain.PhysicalCardOrderSuccessStorage
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult
import javax.inject.Inject

class PhysicalCardOrderSuccessMemoryStorage @Inject constructor(memory: SessionMemory) :
    PhysicalCardOrderSuccessStorage {

    override var physicalCardOrderSuccessResult: PhysicalCardOrderSuccessResult? by memory.nullable()
}
