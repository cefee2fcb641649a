/*
 * Contract for one salary card offer plus remind-later and offer-requested flags, each with its
 * own setter and getter.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer

interface SalaryCardOffersStorage {
    fun set(virtualCardOffer: VirtualSalaryCardOffer)
    fun get(): VirtualSalaryCardOffer?
    fun setRemindLater(value: Boolean)
    fun remindLater(): Boolean
    fun setOfferRequested(value: Boolean)
    fun wasOfferRequested(): Boolean
}
