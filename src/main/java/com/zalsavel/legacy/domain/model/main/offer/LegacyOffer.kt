/*
 * Holds one card or credit offer as a serializable data value: its amounts, rate, term, dates,
 * contact, links and status. The groupStatus parameter defaults to status.convertToGroup(), so
 * callers that pass only a detailed StatusOffer get the coarser group filled in at construction,
 * while an explicit argument overrides it.
 */
package com.zalsavel.legacy.domain.model.main.offer

import com.zalsavel.legacy.model.app.Money
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Because this is a data class, equals, hashCode and copy include groupStatus; copy(status = X)
 * keeps the old groupStatus unless groupStatus is also passed.
 */
data class LegacyOffer(
    val id: String,
    val money: Money,
    val minAmount: Money,
    val monthlyPay: Money,
    val name: String,
    val fullName: String,
    val description: String,
    val fullDescription: String,
    val expirationDate: DateTime,
    val phone: String,
    val type: Type,
    val actionType: ActionType,
    val actionName: String?,
    val legacyClientData: LegacyClientData?,
    val rate: Double,
    val term: Int,
    val termText: String,
    val issueDates: List<DateTime>,
    val basicRate: Double? = null,
    val calculationStep: Int,
    val basicMonthlyPay: Money? = null,
    val tariffUrl: String? = null,
    val declarationUrl: String? = null,
    val status: StatusOffer,
    val statusValue: String? = null,
    val cardTariffName: String?,
    val applicationId: String?,
    val isFocusGroupOfCreditByEfr: Boolean,
    val groupStatus: GroupStatusOffer = status.convertToGroup()
) : Serializable {

    enum class Type {
        CARD,
        CREDIT
    }

    enum class ActionType {
        RECALL,
        DISTANCE_DEMAND,
        CARD_REFINANCE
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
         * The when has no else branch, so adding a StatusOffer constant stops compilation until it
         * is mapped here; for example SHORT_ACCEPTED yields ACCEPTED.
         */
        fun convertToGroup(): GroupStatusOffer {
            return when (this) {
                LONG_ACTIVE, SHORT_ACTIVE -> GroupStatusOffer.ACTIVE
                LONG_ACCEPTED, SHORT_ACCEPTED -> GroupStatusOffer.ACCEPTED
                // Both change states count as checking alongside the long and short checks.
                LONG_CHECKING, SHORT_CHECKING, CHANGE_WAITING, CHANGE_APPROVE -> GroupStatusOffer.CHECKING
                ROLLBACK_BY_SOZ,
                CLIENT_DECLINED,
                LONG_DECLINED,
                SHORT_DECLINED,
                ISSUE_DECLINED,
                ANNULED_BY_SOZ,
                ANOTHER_OFFER,
                EXPIRED,
                ERROR -> GroupStatusOffer.DECLINED
                // Waiting for issue and fraud checking map to DONE, not CHECKING.
                ISSUE_WAITING, FRAUD_CHECKING -> GroupStatusOffer.DONE
                ISSUE_CHECK -> GroupStatusOffer.ISSUE_CHECK
                NEW -> GroupStatusOffer.NEW
                NEED_MORE_DETAILS -> GroupStatusOffer.NEED_MORE_DETAILS
            }
        }
    }

    /**
     * ISSUE_CHECK, NEW and NEED_MORE_DETAILS each come from exactly one StatusOffer; the other
     * groups merge several.
     */
    enum class GroupStatusOffer {
        NEW,
        DONE,
        ACTIVE,
        ACCEPTED,
        DECLINED,
        CHECKING,
        ISSUE_CHECK,
        NEED_MORE_DETAILS
    }
}
