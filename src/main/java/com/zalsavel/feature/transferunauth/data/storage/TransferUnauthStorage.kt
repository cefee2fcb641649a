/*
 * Declares the draft-state contract for unauthenticated transfers: nullable snapshot properties
 * paired with Observable streams, plus update methods and clear.
 */
package com.zalsavel.feature.transferunauth.data.storage

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import com.zalsavel.feature.transferunauth.data.storage.entity.RecipientCardStorageEntity
import io.reactivex.Observable

interface TransferUnauthStorage {
	/**
	 * The in-memory implementation sets every value back to absent without ending the streams.
	 */
	fun clear()

	/**
	 * Snapshot properties are null while unset; use the Live streams to react to changes.
	 */
	val payerCard: PayerCardStorageEntity?

	val payerCardLive: Observable<PayerCardStorageEntity>

	val recipientCard: RecipientCardStorageEntity?

	val recipientCardLive: Observable<RecipientCardStorageEntity>

	val secure3DResult: Secure3DResult.Secure3D1Result?

	val secure3DResultLive: Observable<Secure3DResult.Secure3D1Result>

	val transferAmount: Money?

	val transferAmountLive: Observable<Money>

	fun updatePayerCard(payerCard: PayerCardStorageEntity)

	/**
	 * Only the number is passed, and the implementation wraps it in the recipient entity itself.
	 */
	fun updateRecipientCardNumber(number: String)

	fun updateSecure3DResult(secure3DResult: Secure3DResult.Secure3D1Result)

	fun updateTransferAmount(amount: Money)
}
