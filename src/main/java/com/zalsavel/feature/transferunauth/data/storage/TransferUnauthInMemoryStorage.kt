/*
 * Holds the draft state of an unauthenticated transfer (amount, payer card, recipient card and 3-D
 * Secure result) as four BehaviorSubjects of Optional kept in app memory. Each value has a
 * snapshot getter that reads the subject's current value and a Live stream that drops None, so
 * subscribers see only set values. Update methods emit only when the new value differs from the
 * current one, and clear pushes None into all four subjects.
 */
package com.zalsavel.feature.transferunauth.data.storage

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import com.zalsavel.feature.transferunauth.data.storage.entity.RecipientCardStorageEntity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/*
    Хранилище параметров переводов
 */
internal class TransferUnauthInMemoryStorage @Inject constructor(
	appMemory: AppMemory
) : TransferUnauthStorage {
	/**
	 * The getters below treat a subject that has no value yet the same as one holding None.
	 */
	private val transferUnauthAmountCache: BehaviorSubject<Optional<Money>> by appMemory.behaviorSubject()
	private val transferUnauthSecure3DResultCache: BehaviorSubject<Optional<Secure3DResult.Secure3D1Result>> by appMemory.behaviorSubject()
	private val transferUnauthPayerCardCache: BehaviorSubject<Optional<PayerCardStorageEntity>> by appMemory.behaviorSubject()
	private val transferUnauthRecipientCardNumberCache: BehaviorSubject<Optional<RecipientCardStorageEntity>> by appMemory.behaviorSubject()

	/**
	 * Emitting None instead of completing keeps the subjects usable, so Live subscribers stay
	 * attached but receive nothing until the next update.
	 */
	override fun clear() {
		transferUnauthAmountCache.onNext(None)
		transferUnauthPayerCardCache.onNext(None)
		transferUnauthRecipientCardNumberCache.onNext(None)
		transferUnauthSecure3DResultCache.onNext(None)
	}

	override val payerCard: PayerCardStorageEntity? get() = transferUnauthPayerCardCache.value?.toNullable()

	/**
	 * Because filterSome drops None, a subscriber joining after clear gets no replayed value.
	 */
	override val payerCardLive: Observable<PayerCardStorageEntity> get() =
		transferUnauthPayerCardCache.filterSome()

	override val recipientCard: RecipientCardStorageEntity? get() =
		transferUnauthRecipientCardNumberCache.value?.toNullable()

	override val recipientCardLive: Observable<RecipientCardStorageEntity> get() =
		transferUnauthRecipientCardNumberCache.filterSome()

	override val secure3DResult: Secure3DResult.Secure3D1Result? get() =
		transferUnauthSecure3DResultCache.value?.toNullable()

	override val secure3DResultLive: Observable<Secure3DResult.Secure3D1Result> get() =
		transferUnauthSecure3DResultCache.filterSome()

	override val transferAmount: Money? get() = transferUnauthAmountCache.value?.toNullable()

	override val transferAmountLive: Observable<Money> get() = transferUnauthAmountCache.filterSome()

	/**
	 * The comparison uses the entity's equals, so setting an equal card twice emits only once.
	 */
	override fun updatePayerCard(payerCard: PayerCardStorageEntity) {
		if (payerCard != this.payerCard) transferUnauthPayerCardCache.onNext(payerCard.toOptional())
	}

	/**
	 * Only the number is compared and a new entity is built from it; after clear recipientCard is
	 * null, so any number emits.
	 */
	override fun updateRecipientCardNumber(number: String) {
		if (number != recipientCard?.number) {
			transferUnauthRecipientCardNumberCache.onNext(RecipientCardStorageEntity(number).toOptional())
		}
	}

	override fun updateSecure3DResult(secure3DResult: Secure3DResult.Secure3D1Result) {
		if (secure3DResult != this.secure3DResult) {
			transferUnauthSecure3DResultCache.onNext(secure3DResult.toOptional())
		}
	}

	override fun updateTransferAmount(amount: Money) {
		if (amount != transferAmount) transferUnauthAmountCache.onNext(amount.toOptional())
	}
}
