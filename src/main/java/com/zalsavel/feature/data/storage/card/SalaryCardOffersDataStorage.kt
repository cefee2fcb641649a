/*
 * Holds one virtual salary card offer and two flags in SessionMemory through nullable delegated
 * properties; each setter writes one property and its getter reads it back.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer

import javax.inject.Inject

class SalaryCardOffersDataStorage @Inject constructor(
    memory: SessionMemory
) : SalaryCardOffersStorage {

    private var virtualCardOffer by memory.nullable<VirtualSalaryCardOffer>()
    private var remindLater: Boolean? by memory.nullable<Boolean>()
    private var offerWasRequested: Boolean? by memory.nullable<Boolean>()

    override fun set(virtualCardOffer: VirtualSalaryCardOffer) {
        this.virtualCardOffer = virtualCardOffer
    }

    override fun get(): VirtualSalaryCardOffer? = virtualCardOffer

    override fun setRemindLater(value: Boolean) {
        remindLater = value
    }

    /**
     * A flag that has never been set reads as null, so this getter reports false;
     * wasOfferRequested applies the same default.
     */
    override fun remindLater(): Boolean = remindLater ?: false

    override fun setOfferRequested(value: Boolean) {
        offerWasRequested = value
    }

    override fun wasOfferRequested(): Boolean = offerWasRequested ?: false
}
