/*
 * Records that the cashback-from-partners indicator was shown by setting the storage flag.
 * GetNewPartnerProgramsInteractor reads this same flag when it builds its model.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import javax.inject.Inject

class SetCashbackFromPartnersIndicatorShownInteractor @Inject constructor(
    private val cashbackFromPartnersStorage: CashbackFromPartnersStorage
) {

    operator fun invoke() {
        cashbackFromPartnersStorage.isCashbackFromPartnersIndicatorShown = true
    }
}
