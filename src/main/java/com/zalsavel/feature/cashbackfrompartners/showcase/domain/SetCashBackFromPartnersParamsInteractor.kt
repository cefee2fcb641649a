/*
 * Stores the chosen partner so GetCashBackFromPartnersParamsInteractor can return it later. It
 * must run before that getter, which throws on a null partner.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner

import javax.inject.Inject

class SetCashBackFromPartnersParamsInteractor @Inject constructor(
    private val storage: CashbackFromPartnersStorage
) {

    operator fun invoke(partner: Partner) {
        storage.selectedPartner = partner
    }
}
