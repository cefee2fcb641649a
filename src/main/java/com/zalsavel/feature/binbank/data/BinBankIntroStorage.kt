/*
 * Contract for one readable and writable intro data value.
 */
package com.zalsavel.feature.binbank.data

import com.zalsavel.feature.binbank.domain.model.BinBankIntroData

interface BinBankIntroStorage {
    var introData: BinBankIntroData
}
