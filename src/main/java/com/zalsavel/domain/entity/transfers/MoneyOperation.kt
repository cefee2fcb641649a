/*
 * Domain model of a single money operation: one data class holds its id, kind, outcome,
 * counterpart, amount, date and display fields, and nested types classify each of these. Type and
 * Status are sealed hierarchies, so a `when` can match one exact leaf or a whole family such as
 * every Transfer or every Unsuccessful status. Participant gives each counterpart an original
 * string and an optional masked form. Apart from maskedOrOriginal, every type here only holds
 * values.
 */
package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

/**
 * The source and balance fields may be null, so code that reads an operation must handle a missing
 * counterpart or amount.
 */
data class MoneyOperation(
	val id: String,
	val type: Type,
	val status: Status,
	val source: Participant?,
	val balance: Money?,
	val date: DateTime,
	val description: String,
	val iconUrl: String?,
	val merchantIconUrl: String?,
	val availableActions: AvailableActions,
	val comment: String?
) {

	/**
	 * Because Type is sealed, a `when` over it can be exhaustive. Matching on Transfer covers
	 * every nested transfer family. The top-level Unknown and each family's own Unknown keep
	 * unrecognised kinds apart.
	 */
	sealed class Type {
		object Unknown : Type()
		object Payment : Type()
		object Autopayment : Type()
		sealed class Transfer : Type() {
			object CurrencyExchange : Transfer()
			object Worldwide : Transfer()
			sealed class BetweenProducts : Transfer() {
				/**
				 * Internal is the only Type leaf that carries data. Data-class equality compares
				 * isSbp, so two Internal values with the same flag are equal.
				 */
				data class Internal(val isSbp: Boolean) : BetweenProducts()
				sealed class Metal : BetweenProducts() {
					object Sell : Metal()
					object Buy : Metal()
					object Unknown : Metal()
				}
			}
			sealed class Requisites : Transfer() {
				object Individual : Requisites()
				object Legal : Requisites()
				object Lawyer : Requisites()
				object Unknown : Requisites()
			}
			sealed class Card : Transfer() {
				object ExternalInternal : Card()
				object ExternalExternal : Card()
				object AttachedExternal : Card()
				object AttachedInternal : Card()
				object InternalAttached : Card()
				object ExternalAttached : Card()
				object AttachedAttached : Card()
				object Refinance : Card()
				object Unknown : Card()
				object SamsungPayment : Card()
				object GooglePayment : Card()
				object ApplePayment : Card()
			}
			sealed class CardNumber : Transfer() {
				object ExternalInternal : CardNumber()
				object ExternalExternal : CardNumber()
				object InternalExternal : CardNumber()
				object InternalForeign : CardNumber()
				object ExternalForeign : CardNumber()
				object Unknown : CardNumber()
			}
			sealed class Phone : Transfer() {
				object Classic : Phone()
				object Sbp : Phone()
				object SendToFriend : Phone()
			}
		}
		object RefillInvestment : Type()
	}

	sealed class Participant {
		abstract val original: String
		abstract val masked: String?
		val maskedOrOriginal: String get() = masked ?: original

		object GooglePay : Participant() {
			override val original: String = ""
			override val masked: String? = null
		}

		object SamsungPay : Participant() {
			override val original: String = ""
			override val masked: String? = null
		}

		data class AccountNumber(
			override val original: String,
			override val masked: String?
		) : Participant()

		sealed class Product : Participant() {
			sealed class Card : Product() {
				/**
				 * Among the card participants, only Internal also carries an account number, and
				 * it may be null.
				 */
				data class Internal(
					override val original: String,
					override val masked: String?,
					val accountNumber: String?,
				) : Card()
				data class External(
					override val original: String,
					override val masked: String?,
				) : Card()
				data class Attached(
					override val original: String,
					override val masked: String?,
				) : Card()
			}
			data class Account(
				override val original: String,
				override val masked: String?,
			) : Product()
		}

		data class Phone(
			override val original: String,
			override val masked: String?
		) : Participant()

		data class Unknown(
			override val original: String,
			override val masked: String?
		) : Participant()

		data class ApplePay(
			override val original: String,
			override val masked: String?
		) : Participant()
	}

	/**
	 * All variants allow a null value and a null description. Processing sits under Successful, so
	 * an `is Successful` check treats it the same as Processed.
	 */
	sealed class Status {
		abstract val value: String?
		abstract val description: String?

		sealed class Successful : Status() {
			data class Processed(
				override val value: String?,
				override val description: String?
			) : Successful()

			data class Processing(
				override val value: String?,
				override val description: String?
			) : Successful()
		}

		sealed class Unsuccessful : Status() {
			data class Error(
				override val value: String?,
				override val description: String?
			) : Unsuccessful()

			data class Delayed(
				override val value: String?,
				override val description: String?
			) : Unsuccessful()

			data class Denied(
				override val value: String?,
				override val description: String?
			) : Unsuccessful()

			/**
			 * Of all the statuses, only BlockedByOverdue carries extra data: an optional cardId.
			 */
			data class BlockedByOverdue(
				override val value: String?,
				override val description: String?,
				val cardId: String?
			) : Unsuccessful()
		}

		/**
		 * Both parameters have defaults, so Unknown() can be built with no arguments.
		 */
		data class Unknown(
			override val value: String? = null,
			override val description: String? = null
		) : Status()
	}

	data class Restrictions(
		val toOtherPeopleAvailable: Boolean,
		val fromAnotherCardAvailable: Boolean,
		val paymentAvailable: Boolean,
		val investmentRefillAvailable: Boolean,
		val moneyOperationsAvailable: Boolean,
		val requestMoneyAvailable: Boolean
	)

	/**
	 * automationTypes defaults to an empty list, so an instance built without it lists no
	 * automation types.
	 */
	data class AvailableActions(
		val receiptable: Boolean,
		val repeatable: Boolean,
		val templatable: Boolean,
		val cancelable: Boolean,
		val automationTypes: List<AutomationType> = emptyList()
	)

	/**
	 * The declaration order sets each constant's ordinal and the order used by compareTo.
	 */
	enum class AutomationType {
		REGULAR, THRESHOLD, DEBT
	}
}
