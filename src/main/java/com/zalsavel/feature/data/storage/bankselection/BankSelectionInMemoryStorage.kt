/*
 * Keeps lists of beneficiary banks per SbpType and broadcasts the bank the user picks. Lists go
 * through set and get and are stored in a map delegated to session memory, keyed by the type's
 * string form. The selected bank goes in through updateSelectedBank and is read from
 * getSelectedBank. The two paths share no state.
 */
package com.zalsavel.feature.data.storage.bankselection

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpType

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

internal class BankSelectionInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : BankSelectionStorage {

    /**
     * Keys are key.toString(), so two SbpType values with the same string form share one entry.
     */
    private var banksCache: MutableMap<String, List<BeneficiaryBank>> by memory.map()
    /**
     * A PublishSubject does not replay, so subscribers to getSelectedBank see only banks passed to
     * updateSelectedBank after they subscribe.
     */
    private var selectedBankSubject = PublishSubject.create<BeneficiaryBank>()

    /**
     * Returns null when no list has been stored for this type.
     */
    override fun get(key: SbpType): List<BeneficiaryBank>? =
        banksCache[key.toString()]

    override fun getSelectedBank(): Observable<BeneficiaryBank> = selectedBankSubject

    override fun set(key: SbpType, banks: List<BeneficiaryBank>) {
        banksCache[key.toString()] = banks
    }

    override fun updateSelectedBank(bank: BeneficiaryBank) {
        selectedBankSubject.onNext(bank)
    }
}
