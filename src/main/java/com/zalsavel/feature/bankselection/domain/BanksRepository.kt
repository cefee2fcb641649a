/*
 * Abstracts where bank-selection data comes from, so the interactors in this package depend only
 * on this contract.
 */
package com.zalsavel.feature.bankselection.domain

import com.zalsavel.domain.entity.transfers.phone.SbpClientBanksDictionary
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpType
import io.reactivex.Observable
import io.reactivex.Single

interface BanksRepository {
    fun getBanks(type: SbpType): Single<List<BeneficiaryBank>>
    /**
     * Returns an Observable rather than a Single, so an implementation may emit more than once.
     */
    fun getClientBanksDictionary(phone: String): Observable<SbpClientBanksDictionary>
}
