/*
 * Supplies the bank list for a transfer type and the client's bank dictionary for a phone number.
 * getBanks reads BankSelectionStorage first and goes to the API only when nothing is stored for
 * that type, writing the converted result back on success so later calls for the same type skip
 * the network. The phone dictionary is passed through from SbpClientsStorage unchanged.
 */
package com.zalsavel.feature.bankselection.data

import com.zalsavel.domain.entity.transfers.phone.SbpClientBanksDictionary
import com.zalsavel.feature.bankselection.domain.BanksRepository
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage
import com.zalsavel.feature.data.storage.sbp.SbpClientsStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpType
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class BanksDataRepository @Inject constructor(
    private val api: Api,
    private val banksStorage: BankSelectionStorage,
    private val sbpClientsStorage: SbpClientsStorage
) : BanksRepository {

    /**
     * Storage is read when getBanks is called, not when the Single is subscribed. The API flag is
     * true only for SbpType.INTERNAL. Because the write happens in doOnSuccess, a failed request
     * caches nothing and the next call tries the network again.
     */
    override fun getBanks(type: SbpType): Single<List<BeneficiaryBank>> {
        // Cached banks are returned as is; otherwise they are loaded and cached per type
        val banks = banksStorage.get(type)
            ?.let { Single.just(it) }
            ?: api.getBeneficiaryBanks(type == SbpType.INTERNAL)
                .convert()
                .doOnSuccess { banksStorage[type] = it }

        return banks
    }

    override fun getClientBanksDictionary(phone: String): Observable<SbpClientBanksDictionary> {
        return sbpClientsStorage.getSelectedLive(phone)
    }
}
