/*
 * Mutable state that the interactors share: two shown flags and a selected partner that may be
 * null.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partner

interface CashbackFromPartnersStorage {
    var isCashbackFromPartnersIndicatorShown: Boolean
    var isCashbackFromPartnersDialogShown: Boolean
    var selectedPartner: Partner?
}
