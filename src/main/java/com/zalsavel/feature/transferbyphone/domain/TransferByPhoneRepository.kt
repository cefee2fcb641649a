/*
 * Declares the data operations behind a classic transfer by phone. They load requisites and
 * operation details, look up a client by phone, compute a commission, submit or repeat a transfer,
 * and fetch availability, sources, limits, suggestions and a bank. Every call returns an RxJava
 * Single except getBank, which returns an Observable and so can emit more than one bank.
 */
package com.zalsavel.feature.transferbyphone.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.transferbyphone.domain.entity.SchemeRequisites
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.Single

interface TransferByPhoneRepository {

    /**
     * operationId may be null; the requisites are wrapped in Optional so that an absent result is
     * a value, and getRequisitesOrNone also maps errors to None.
     */
    fun getRequisites(operationId: String?): Single<Optional<SchemeRequisites>>

    fun getOperationDetails(idDigital: String): Single<DetailedMoneyOperation>

    fun getClientByPhone(phone: String): Single<TransferClient>

    fun transfer(
        params: TransferByPhoneParams.ClassicTransferParams,
        superToken: String?
    ): Single<TransferResult>

    /**
     * idDigital is nullable here, whereas getOperationDetails requires one.
     */
    fun calculateCommission(
        source: BankProduct,
        phone: String,
        amount: Money,
        idDigital: String?
    ): Single<Money>

    fun repeat(
        params: TransferByPhoneParams.RepeatTransferParams
    ): Single<TransferResult>

    fun isAvailable(): Single<Boolean>

    fun getSources(): Single<List<BankProduct>>

    fun getMinMaxAmount(): Single<TransferLimitations>

    fun getSuggestions(): Single<List<Suggestion>>

    fun getBank(): Observable<BeneficiaryBank>
}
