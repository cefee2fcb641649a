/*
 * Declares the Sbp transfer operations. They list beneficiary banks, look up a client by phone
 * with or without a bank, validate and submit a transfer, read sources and Sbp settings, cancel a
 * transfer and compute its commission.
 */
package com.zalsavel.feature.transferbyphone.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.transferbyphone.domain.entity.SbpOptions
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpCommission
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Single

interface TransferByPhoneSbpRepository {

    fun getBanks(): Single<List<BeneficiaryBank>>

    /**
     * source is nullable here but is required when a bank id is also given.
     */
    fun getClientByPhone(phone: String, source: BankProduct?): Single<TransferClient>

    fun getClientByPhoneAndBank(phone: String, bankId: String, source: BankProduct): Single<TransferClient>

    fun transfer(params: TransferByPhoneParams.SbpTransferParams, superToken: String?): Single<TransferResult>

    /**
     * validate takes the full transfer data, including the chosen bank, and yields a
     * TransferClient.
     */
    fun validate(
        source: BankProduct,
        phone: String,
        amount: Money,
        comment: String?,
        bank: BeneficiaryBank
    ): Single<TransferClient>

    fun getSources(): Single<List<BankProduct>>
    fun getSbpSettings(): Single<SbpOptions>

    /**
     * cancelTransfer takes no arguments and completes without a value.
     */
    fun cancelTransfer(): Completable

    fun calculateCommission(source: BankProduct, amount: Money): Single<SbpCommission>
}
