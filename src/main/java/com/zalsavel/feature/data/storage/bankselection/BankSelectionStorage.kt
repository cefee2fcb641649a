/*
 * Contract for caching banks per SbpType and sharing the selected bank. Because get and set are
 * operators, callers can write storage[type] and storage[type] = banks.
 */
package com.zalsavel.feature.data.storage.bankselection

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpType

import io.reactivex.Observable

interface BankSelectionStorage {
    operator fun get(key: SbpType): List<BeneficiaryBank>?
    fun getSelectedBank(): Observable<BeneficiaryBank>
    operator fun set(key: SbpType, banks: List<BeneficiaryBank>)
    fun updateSelectedBank(bank: BeneficiaryBank)
}
