/*
 * Holds one offer's amounts, texts, action type and a two-level status, and classifies the offer
 * through extension properties. The caller supplies the detailed status, and the constructor
 * derives the coarse group from it through convertToGroup. Visibility reads the group, while
 * waiting reads the detailed status. Kind checks combine the action type with the description's
 * product type, and the rate check prefers a positive settings rate over the description's rate.
 */
package com.zalsavel.domain.entity.offer

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

/**
 * groupStatus is derived only when the constructor gets no explicit value. copy(status = ...)
 * keeps the old groupStatus, because copy reuses current property values, so status and
 * groupStatus can then disagree.
 */
data class DetailedOffer(
    val id: String,
    val money: Money,
    val minAmount: Money,
    val monthlyPay: Money,
    val name: String,
    val cardTariff: String?,
    val description: Description,
    val expirationDate: DateTime,
    val actionType: ActionType,
    val actionName: String?,
    val offerSettings: OfferSettings?,
    val issueDates: List<DateTime>,
    val basicRate: Double? = null,
    val calculationStep: Int,
    val basicMonthlyPay: Money? = null,
    val tariffUrl: String? = null,
    val declarationUrl: String? = null,
    val status: StatusOffer,
    val statusValue: String? = null,
    val applicationId: String?,
    val isFocusGroupOfCreditByEfr: Boolean,
    val groupStatus: GroupStatusOffer = status.convertToGroup()
) {

    /**
     * Coarse buckets that several detailed StatusOffer values fall into.
     */
    enum class GroupStatusOffer {
        NEW,
        DONE,
        ACTIVE,
        ACCEPTED,
        DECLINED,
        CHECKING,
        ISSUE_CHECK,
        CHANGE_WAITING,
        NEED_MORE_DETAILS
    }

    enum class StatusOffer {
        NEW,
        SHORT_ACTIVE,
        SHORT_CHECKING,
        SHORT_DECLINED,
        SHORT_ACCEPTED,
        LONG_ACTIVE,
        LONG_CHECKING,
        LONG_DECLINED,
        LONG_ACCEPTED,
        ROLLBACK_BY_SOZ,
        CLIENT_DECLINED,
        FRAUD_CHECKING,
        ISSUE_WAITING,
        EXPIRED,
        ANOTHER_OFFER,
        ANNULED_BY_SOZ,
        ERROR,
        ISSUE_CHECK,
        ISSUE_DECLINED,
        NEED_MORE_DETAILS,
        CHANGE_WAITING,
        CHANGE_APPROVE;


        /**
         * The when is exhaustive with no else branch, so a new StatusOffer value will not compile
         * until it is mapped here. For example, SHORT_ACTIVE and LONG_ACTIVE both give ACTIVE.
         */
        fun convertToGroup() : GroupStatusOffer {
            return when(this) {
                NEW -> GroupStatusOffer.NEW
                SHORT_ACTIVE -> GroupStatusOffer.ACTIVE
                SHORT_CHECKING -> GroupStatusOffer.CHECKING
                SHORT_DECLINED -> GroupStatusOffer.DECLINED
                SHORT_ACCEPTED -> GroupStatusOffer.ACCEPTED
                LONG_ACTIVE -> GroupStatusOffer.ACTIVE
                LONG_CHECKING -> GroupStatusOffer.CHECKING
                LONG_DECLINED -> GroupStatusOffer.DECLINED
                LONG_ACCEPTED -> GroupStatusOffer.ACCEPTED
                ROLLBACK_BY_SOZ -> GroupStatusOffer.DECLINED
                CLIENT_DECLINED -> GroupStatusOffer.DECLINED
                // FRAUD_CHECKING and ISSUE_WAITING both land in DONE, not CHECKING.
                FRAUD_CHECKING -> GroupStatusOffer.DONE
                ISSUE_WAITING -> GroupStatusOffer.DONE
                EXPIRED -> GroupStatusOffer.DECLINED
                ANOTHER_OFFER -> GroupStatusOffer.DECLINED
                ANNULED_BY_SOZ -> GroupStatusOffer.DECLINED
                ERROR -> GroupStatusOffer.DECLINED
                ISSUE_CHECK -> GroupStatusOffer.ISSUE_CHECK
                ISSUE_DECLINED -> GroupStatusOffer.DECLINED
                NEED_MORE_DETAILS -> GroupStatusOffer.NEED_MORE_DETAILS
                CHANGE_WAITING -> GroupStatusOffer.CHANGE_WAITING
                // CHANGE_APPROVE groups with CHECKING, not with CHANGE_WAITING, so it stays
                // visible.
                CHANGE_APPROVE -> GroupStatusOffer.CHECKING
            }
        }
    }


    data class Description(
        val term: Int,
        val type: Type,
        val rate: Double,
        val name: String,
        val phone: String,
        val termText: String,
        val fullName: String,
        val description: String,
        val fullDescription: String
    )

    enum class Type {
        CARD,
        CREDIT
    }

    enum class ActionType {
        RECALL,
        DISTANCE_DEMAND,
        CARD_REFINANCE
    }
}

/**
 * The settings rate wins only when it is present and above zero. For example, a settings rate of
 * 0.0 with a description rate of 12.5 returns 12.5, and a null offerSettings also falls back to
 * 12.5.
 */
val DetailedOffer.offerRate: Double
    get() = offerSettings
        ?.rate
        ?.let { if (it > 0) it else description.rate }
        ?: description.rate

/**
 * Hides any offer whose group is DECLINED or CHANGE_WAITING. For example, EXPIRED and ERROR both
 * map to DECLINED, so those offers are hidden.
 */
val DetailedOffer.isVisible: Boolean
    get() = groupStatus !in setOf(
        DetailedOffer.GroupStatusOffer.DECLINED,
        DetailedOffer.GroupStatusOffer.CHANGE_WAITING
    )

val DetailedOffer.isRecallCard: Boolean
    get() = actionType == DetailedOffer.ActionType.RECALL

/**
 * Needs both conditions. A DISTANCE_DEMAND offer of type CREDIT counts as isDistanceCredit
 * instead.
 */
val DetailedOffer.isVirtualCard: Boolean
    get() = actionType == DetailedOffer.ActionType.DISTANCE_DEMAND
            && description.type == DetailedOffer.Type.CARD

/**
 * Ignores actionType, so it is true for every CREDIT offer, including distance ones.
 */
val DetailedOffer.isCredit: Boolean
    get() = description.type == DetailedOffer.Type.CREDIT

val DetailedOffer.isDistanceCredit: Boolean
    get() = actionType == DetailedOffer.ActionType.DISTANCE_DEMAND
            && description.type == DetailedOffer.Type.CREDIT

val DetailedOffer.isRefinanceCard: Boolean
    get() = actionType == DetailedOffer.ActionType.CARD_REFINANCE

/**
 * Tests the detailed status rather than the group. A CHANGE_WAITING offer therefore counts as
 * waiting even though isVisible hides it, while ISSUE_WAITING does not count.
 */
val DetailedOffer.isWaiting: Boolean
    get() = status in setOf(
        DetailedOffer.StatusOffer.ISSUE_CHECK,
        DetailedOffer.StatusOffer.SHORT_CHECKING,
        DetailedOffer.StatusOffer.LONG_CHECKING,
        DetailedOffer.StatusOffer.CHANGE_WAITING,
        DetailedOffer.StatusOffer.CHANGE_APPROVE
    )
