/*
 * Defines the data contract that the transfer interactors call: product lists for sources and
 * destinations, exchange and preferential rates, limits, commission and validation calls, client
 * info, and the transfer requests themselves. Every member returns an RxJava Single, Observable or
 * Completable, so no work runs until a caller subscribes. The Completable fetch members hand no
 * data back. TransferInteractor reads rates through the two Observable rate members and reads
 * limits through getLimitations.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.feature.internaltransfer.domain.entity.ClientInfo
import com.zalsavel.feature.internaltransfer.domain.entity.GetCommissionParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetInternalTransferParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpCommissionParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpTransferParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpValidationParameters
import com.zalsavel.feature.internaltransfer.domain.entity.Limits
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface InternalTransferRepository {

	fun fetchDestinations(sourceId: String, skipCache: Boolean): Single<List<BankProduct>>

	fun fetchSources(skipCache: Boolean): Single<List<BankProduct>>

	fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>>

	fun fetchExchangeRates(skipCache: Boolean): Completable

	fun fetchPreferentialExchangeRates(defaultRefreshTimeMilliseconds: Long): Single<Optional<Long>>

	fun fetchSbpSources(): Single<List<BankProduct>>

	fun fetchSbpDestinations(): Single<List<BankProduct>>

	fun fetchSbpBanks(): Single<List<BeneficiaryBank>>

	fun fetchSbpDefaultBankId(sourceId: String): Single<TransferClient>

	fun isTransferAvailable(): Single<Boolean>

	fun getProducts(): Single<List<BankProduct>>

	/**
	 * TransferInteractor takes only the first emission through firstOrError. A stream that never
	 * emits leaves the transfer waiting, and a stream that completes without emitting fails it.
	 */
	fun getPreferentialExchangeRatesLive(): Observable<List<PreferentialExchangeRate>>

	fun getExchangeRatesLive(): Observable<List<ExchangeRate>>

	/**
	 * TransferInteractor treats the returned String as the operation id, and then uses that id
	 * when it builds the result with the looked-up products.
	 */
	fun transfer(
			operationName: String,
			params: GetInternalTransferParameters
	): Single<String>

	/**
	 * superToken is the value that OtpHandler passes into SbpTransferInteractor's block, and it
	 * may be null.
	 */
	fun sbpTransfer(
			operationName: String,
			params: GetSbpTransferParameters,
		    superToken: String?
	): Single<String>

	/**
	 * TransferInteractor searches minPreferentialVolumes in this result for the entry that matches
	 * the transfer's currency pair in either direction.
	 */
	fun getLimitations(): Single<Limits>

	fun fetchLimitations(): Completable

	fun calculateCommission(params: GetCommissionParameters): Single<Money>

	fun calculateSbpCommission(params: GetSbpCommissionParameters): Single<Money>

	fun validateSbp(params: GetSbpValidationParameters): Completable

	/**
	 * SbpTransferInteractor calls this before sbpTransfer and places the result in
	 * GetSbpTransferParameters.
	 */
	fun getClientInfo(sourceId: String): Single<ClientInfo>

	fun getSbpLimitations(): Single<Limits>

	fun fetchSbpLimitations(): Completable

	fun fetchDetailedOperation(id: String): Single<Optional<DetailedMoneyOperation>>

	fun getSbpDefaultBankId(): Single<Optional<String>>

	fun getSelectedBank(): Observable<BeneficiaryBank>
}
