/*
 * Returns the partner stored by SetCashBackFromPartnersParamsInteractor. Calling it before any
 * partner is stored makes requireNotNull throw IllegalArgumentException.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner

import javax.inject.Inject

class GetCashBackFromPartnersParamsInteractor @Inject constructor(
    private val storage: CashbackFromPartnersStorage
) {

    operator fun invoke(): Partner = requireNotNull(storage.selectedPartner)
}
