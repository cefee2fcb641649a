/*
 * Repository contract for the remind-later flag, loading the offer, and marking the virtual card
 * requested.
 */
package com.zalsavel.feature.card.salary.offers.domain

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import io.reactivex.Maybe

interface SalaryCardOffersRepository {

    fun checkRemindLater(): Boolean

    fun setRemindLater()

    fun getVirtualSalaryCardOffer(skipCache: Boolean): Maybe<VirtualSalaryCardOffer>

    fun setVirtualSalaryCardRequested()
}
