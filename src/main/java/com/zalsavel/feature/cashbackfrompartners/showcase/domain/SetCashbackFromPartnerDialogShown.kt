/*
 * Sets the dialog shown flag to true for GetCashbackFromPartnersDialogShown to read; this class
 * never resets it.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import javax.inject.Inject

class SetCashbackFromPartnerDialogShown @Inject constructor(
    private val storage: CashbackFromPartnersStorage
) {

    operator fun invoke() {
        storage.isCashbackFromPartnersDialogShown = true
    }
}
