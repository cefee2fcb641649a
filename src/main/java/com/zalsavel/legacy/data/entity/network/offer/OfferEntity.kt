/*
 * Holds an offer payload read by Gson into nullable mutable fields and converts it into a
 * LegacyOffer. convert() returns null unless both type and actionType were parsed. Otherwise
 * required values go through getOrDie with an "OfferEntity/..." label, optional ones receive
 * empty, zero or false defaults, and money amounts are built with doubleAmountToMoney. The nested
 * enums map wire strings to domain enums, while clientData and the status code delegate to their
 * own convert().
 */
package com.zalsavel.legacy.data.entity.network.offer

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.main.offer.LegacyOffer
import com.zalsavel.legacy.model.converter.doubleAmountToMoney
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency
import org.joda.time.DateTime

class OfferEntity : Dto<LegacyOffer?> {
    /**
     * Fields are vars with null defaults so Gson can set them reflectively; any key absent from
     * the JSON stays null and is handled in convert().
     */
    @SerializedName("actionName")
    private var actionName: String? = null
    @SerializedName("actionType")
    private var actionType: ActionTypeEntity? = null
    @SerializedName("applicationId")
    private var applicationId: String? = null
    @SerializedName("basicMonthlyPay")
    private var basicMonthlyPay: Double? = null
    @SerializedName("basicRate")
    private var basicRate: Double? = null
    @SerializedName("calculationStep")
    private var calculationStep: Int? = null
    @SerializedName("cardTariffName")
    private var cardTariffName: String? = null
    @SerializedName("clientData")
    private var clientData: ClientDataEntity? = null
    /**
     * Reaches LegacyOffer only through ClientDataEntity.convert(), which can itself yield null
     * even when this block is present.
     */
    @SerializedName("currency")
    private var currency: Currency? = null
    @SerializedName("declarationUrl")
    private var declarationUrl: String? = null
    @SerializedName("description")
    private var description: String? = null
    @SerializedName("expireDate")
    private var expireDate: DateTime? = null
    @SerializedName("focusGroupCreditEfr")
    private var focusGroupCreditEfr: Boolean? = null
    @SerializedName("fullDescription")
    private var fullDescription: String? = null
    @SerializedName("fullName")
    private var fullName: String? = null
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("issueDates")
    private var issueDates: List<DateTime>? = null
    @SerializedName("maxAmount")
    private var maxAmount: Double? = null
    @SerializedName("minAmount")
    private var minAmount: Double? = null
    @SerializedName("monthlyPay")
    private var monthlyPay: Double? = null
    @SerializedName("name")
    private var name: String? = null
    @SerializedName("phone")
    private var phone: String? = null
    @SerializedName("rate")
    private var rate: Double? = null
    @SerializedName("status")
    private var status: CodeValueEntity<StatusEntity>? = null
    @SerializedName("tariffUrl")
    private var tariffUrl: String? = null
    @SerializedName("term")
    private var term: Int? = null
    @SerializedName("termText")
    private var termText: String? = null
    @SerializedName("type")
    private var type: TypeEntity? = null

    override fun convert(): LegacyOffer? {
        // Copying the mutable properties into locals lets the null check below smart-cast them,
        // since Kotlin does not smart-cast var properties.
        val type = type
        val actionType = actionType
        return if (type != null && actionType != null) {
            // Basic monthly pay is optional, but once it is present the currency becomes mandatory
            // for it; when it is absent, currency is not checked here.
            val basicMonthlyPayMoney = basicMonthlyPay?.let {
                doubleAmountToMoney(it, getOrDie(currency, "OfferEntity/currency"))
            }
            // Currency is required for maxAmount and minAmount, yet monthlyPay falls back to
            // Currency.RUR; minAmount and monthlyPay default to 0.0 before conversion. Each "<br>"
            // in the description becomes a newline, so "a<br>b" turns into "a\nb". The status code
            // must be present and goes through StatusEntity.convert(), while its text value passes
            // through as is, possibly null. calculationStep falls back to 10000 when missing.
            LegacyOffer(
                    getOrDie(id, "OfferEntity/id"),
                    doubleAmountToMoney(getOrDie(maxAmount, "OfferEntity/amount"), getOrDie(currency, "OfferEntity/currency")),
                    doubleAmountToMoney(minAmount ?: 0.0, getOrDie(currency, "OfferEntity/currency")),
                    doubleAmountToMoney(monthlyPay ?: 0.0, currency ?: Currency.RUR),
                    getOrDie(name, "OfferEntity/name"),
                    getOrDie(fullName, "OfferEntity/fullName"),
                    (description?.replace("<br>", "\n")) ?: "",
                    fullDescription ?: "",
                    getOrDie(expireDate, "OfferEntity/expireDate"),
                    phone ?: "",
                    type.convert(),
                    actionType.convert(),
                    actionName,
                    clientData?.convert(),
                    getOrDie(rate, "OfferEntity/rate"),
                    getOrDie(term, "OfferEntity/term"),
                    getOrDie(termText, "OfferEntity/termText"),
                    getOrDie(issueDates, "OfferEntity/issueDates"),
                    basicRate,
                    calculationStep ?: 10000,
                    basicMonthlyPayMoney,
                    tariffUrl,
                    declarationUrl,
                    getOrDie(status?.code, "OfferEntity/status").convert(),
                    status?.value,
                    cardTariffName,
                    applicationId,
                    focusGroupCreditEfr ?: false
            )
        } else null
    }

    /**
     * SerializedName on each constant fixes the JSON spelling Gson matches. A type string matching
     * no constant leaves the field null under Gson's enum adapter, which makes convert() return
     * null.
     */
    enum class TypeEntity : Dto<LegacyOffer.Type> {
        @SerializedName("CARD")
        CARD,
        @SerializedName("CREDIT")
        CREDIT;

        /**
         * The when has no else branch, so adding a constant fails compilation until it is mapped
         * here.
         */
        override fun convert() = when (this) {
            CARD -> LegacyOffer.Type.CARD
            CREDIT -> LegacyOffer.Type.CREDIT
        }
    }

    enum class ActionTypeEntity : Dto<LegacyOffer.ActionType> {
        @SerializedName("DISTANCE_DEMAND")
        DISTANCE_DEMAND,
        @SerializedName("RECALL")
        RECALL,
        /**
         * JSON sends REFINANCE_CC for this constant; the annotation, not the Kotlin name, decides
         * the wire value.
         */
        @SerializedName("REFINANCE_CC")
        CARD_REFINANCE;

        override fun convert() = when (this) {
            DISTANCE_DEMAND -> LegacyOffer.ActionType.DISTANCE_DEMAND
            RECALL -> LegacyOffer.ActionType.RECALL
            CARD_REFINANCE -> LegacyOffer.ActionType.CARD_REFINANCE
        }
    }

    /**
     * Parsed as the code part of the status CodeValueEntity; each constant's wire name equals its
     * Kotlin name.
     */
    enum class StatusEntity : Dto<LegacyOffer.StatusOffer> {
        @SerializedName("NEW")
        NEW,
        @SerializedName("SHORT_ACTIVE")
        SHORT_ACTIVE,
        @SerializedName("SHORT_CHECKING")
        SHORT_CHECKING,
        @SerializedName("SHORT_DECLINED")
        SHORT_DECLINED,
        @SerializedName("SHORT_ACCEPTED")
        SHORT_ACCEPTED,
        @SerializedName("LONG_ACTIVE")
        LONG_ACTIVE,
        @SerializedName("LONG_CHECKING")
        LONG_CHECKING,
        @SerializedName("LONG_DECLINED")
        LONG_DECLINED,
        @SerializedName("LONG_ACCEPTED")
        LONG_ACCEPTED,
        @SerializedName("ROLLBACK_BY_SOZ")
        ROLLBACK_BY_SOZ,
        @SerializedName("CLIENT_DECLINED")
        CLIENT_DECLINED,
        @SerializedName("FRAUD_CHECKING")
        FRAUD_CHECKING,
        @SerializedName("ISSUE_WAITING")
        ISSUE_WAITING,
        @SerializedName("EXPIRED")
        EXPIRED,
        @SerializedName("ANOTHER_OFFER")
        ANOTHER_OFFER,
        @SerializedName("ANNULED_BY_SOZ")
        ANNULED_BY_SOZ,
        @SerializedName("ERROR")
        ERROR,
        @SerializedName("ISSUE_DECLINED")
        ISSUE_DECLINED,
        @SerializedName("ISSUE_CHECK")
        ISSUE_CHECK,
        @SerializedName("NEED_MORE_DETAILS")
        NEED_MORE_DETAILS,
        @SerializedName("CHANGE_WAITING")
        CHANGE_WAITING,
        @SerializedName("CHANGE_APPROVE")
        CHANGE_APPROVE;

        /**
         * Branch order differs from declaration order, but each constant maps to the domain
         * constant of the same name. Because the when is exhaustive, new constants must be added
         * here.
         */
        override fun convert(): LegacyOffer.StatusOffer = when (this) {
            NEW -> LegacyOffer.StatusOffer.NEW
            LONG_ACTIVE -> LegacyOffer.StatusOffer.LONG_ACTIVE
            SHORT_ACTIVE -> LegacyOffer.StatusOffer.SHORT_ACTIVE
            LONG_CHECKING -> LegacyOffer.StatusOffer.LONG_CHECKING
            LONG_DECLINED -> LegacyOffer.StatusOffer.LONG_DECLINED
            LONG_ACCEPTED -> LegacyOffer.StatusOffer.LONG_ACCEPTED
            SHORT_CHECKING -> LegacyOffer.StatusOffer.SHORT_CHECKING
            SHORT_DECLINED -> LegacyOffer.StatusOffer.SHORT_DECLINED
            SHORT_ACCEPTED -> LegacyOffer.StatusOffer.SHORT_ACCEPTED
            ROLLBACK_BY_SOZ -> LegacyOffer.StatusOffer.ROLLBACK_BY_SOZ
            CLIENT_DECLINED -> LegacyOffer.StatusOffer.CLIENT_DECLINED
            FRAUD_CHECKING -> LegacyOffer.StatusOffer.FRAUD_CHECKING
            ISSUE_WAITING -> LegacyOffer.StatusOffer.ISSUE_WAITING
            EXPIRED -> LegacyOffer.StatusOffer.EXPIRED
            ANOTHER_OFFER -> LegacyOffer.StatusOffer.ANOTHER_OFFER
            ANNULED_BY_SOZ -> LegacyOffer.StatusOffer.ANNULED_BY_SOZ
            ERROR -> LegacyOffer.StatusOffer.ERROR
            ISSUE_CHECK -> LegacyOffer.StatusOffer.ISSUE_CHECK
            ISSUE_DECLINED -> LegacyOffer.StatusOffer.ISSUE_DECLINED
            NEED_MORE_DETAILS -> LegacyOffer.StatusOffer.NEED_MORE_DETAILS
            CHANGE_WAITING -> LegacyOffer.StatusOffer.CHANGE_WAITING
            CHANGE_APPROVE -> LegacyOffer.StatusOffer.CHANGE_APPROVE
        }
    }
}

/**
 * Equals the 10000 literal that convert() uses as the calculationStep fallback.
 */
private const val DEFAULT_CALCULATION_STEP = 10000
