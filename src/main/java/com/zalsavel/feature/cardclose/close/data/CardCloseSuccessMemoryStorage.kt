/*
 * Stores what a successful card-close request returned in session memory, so a later screen can
 * read the result.
 */
package com.zalsavel.feature.cardclose.close.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.cardclose.close.domain.CardCloseSuccessStorage
import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess

import javax.inject.Inject

class CardCloseSuccessMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardCloseSuccessStorage {

    /**
     * The property is nullable, so any code that reads it must handle the case where no close
     * result has been stored yet.
     */
    override var closeCardSuccessResult by memory.nullable<CloseCardSuccess?>()
}
