/*
 * Stores the result of the check on whether a card can be closed in session memory, so later steps
 * of the flow can read it again.
 */
package com.zalsavel.feature.cardclose.close.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.cardclose.close.domain.CardCloseConditionStorage
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable

import javax.inject.Inject

class CardCloseConditionMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardCloseConditionStorage {

    /**
     * The property is nullable, so any code that reads it must handle the case where no result has
     * been stored.
     */
    override var cardClosable by memory.nullable<CardCloseable?>()
}
