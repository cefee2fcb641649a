/*
 * Turns a domain TransferParameters object into the Gson-serialized body of a card-to-card
 * transfer request. The data class lists every field the backend can receive, and all of them are
 * nullable with null defaults. The companion's create checks the runtime type of the parameters
 * and fills only the fields that kind of transfer uses, leaving the rest null. Amounts go from the
 * domain's long money value to Double through MoneyUtils.longMoneyToDouble. The beneficiary name
 * of nine kinds depends on a feature flag, while the two foreign kinds pass the name through
 * unchanged. Unsupported kinds produce null.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferExternalForeignCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalForeignCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.string.MoneyUtils
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Each property is sent under the JSON key given in its SerializedName. The payer is identified in
 * one of three ways: raw card data (payerCardNum, payerExpMonth, payerExpYear, payerCVC2),
 * payerAttachedCardId, or payerVirtualCardNum. The beneficiary likewise uses beneficiaryCardNum,
 * beneficiaryAttachedCardId or beneficiaryVirtualCardNum. Only the three branches with an internal
 * payer and one other beneficiary set currency. Only the internal-to-internal branch uses the
 * payerAmount/payerCurrency and beneficiaryAmount/beneficiaryCurrency pairs instead of amount.
 * Only the two foreign branches set beneficiarySurname and beneficiaryCountry.
 */
data class TransferCardToCardRequest(
    @SerializedName("payerCardNum")
    val payerCardNum: String? = null,

    @SerializedName("payerExpMonth")
    val payerExpMonth: String? = null,

    @SerializedName("payerExpYear")
    val payerExpYear: String? = null,

    @SerializedName("payerCVC2")
    val payerCVC2: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("beneficiaryAttachedCardId")
    val beneficiaryAttachedCardId: String? = null,

    @SerializedName("beneficiaryCardNum")
    val beneficiaryCardNum: String? = null,

    @SerializedName("beneficiaryName")
    val beneficiaryName: String? = null,

    @SerializedName("beneficiarySurname")
    val beneficiarySurname: String? = null,

    @SerializedName("beneficiaryCountry")
    val beneficiaryCountry: String? = null,

    @SerializedName("beneficiaryVirtualCardNum")
    val beneficiaryVirtualCardNum: String? = null,

    @SerializedName("payerAttachedCardId")
    val payerAttachedCardId: String? = null,

    @SerializedName("payerVirtualCardNum")
    val payerVirtualCardNum: String? = null,

    @SerializedName("currency")
    val currency: Money.Currency? = null,

    @SerializedName("payerAmount")
    val payerAmount: Double? = null,

    @SerializedName("payerCurrency")
    val payerCurrency: Money.Currency? = null,

    @SerializedName("beneficiaryAmount")
    val beneficiaryAmount: Double? = null,

    @SerializedName("beneficiaryCurrency")
    val beneficiaryCurrency: Money.Currency? = null,

    @SerializedName("templateId")
    val templateId: String? = null,
) {
    // create reads the feature flag on every call, so two calls with equal parameters can give
    // different bodies if the flag changes between them.
    companion object {
        /**
         * Создает тело запроса для перевода card to card в зависимости от типа параметров перевода
         *
         * @param parameters - настройки перевода card to card
         * @return модель для отправки в бэкенд
         */
        fun create(parameters: TransferParameters): TransferCardToCardRequest? {
            // Если флиппер выключен, то не будем отправлять имя получателя
            val beneficiaryName: String? = if (flipperPointIsEnabled(Features.p2pCheckBeneficiaryName)) {
                // When the flag is on, the name comes from the common TransferParameters property.
                // The two foreign branches below ignore this value and read
                // parameters.beneficiaryName themselves, so the flag never affects them.
                parameters.beneficiaryName
            } else {
                // With the flag off, beneficiaryName stays null in all nine non-foreign branches,
                // so the request carries no beneficiary name for those transfers.
                null
            }

            // Each is-branch smart-casts parameters to its concrete type so its specific fields
            // can be read. The first word after "Transfer" in each type name matches the payer
            // fields the branch sets, and the second word matches the beneficiary fields. For
            // example, TransferAttachInternalCardParameters gives payerAttachedCardId, payerCVC2,
            // beneficiaryVirtualCardNum, amount, beneficiaryName and templateId, and leaves every
            // other property null. Payers with an attached card send only the CVC2, not the card
            // number or expiry. TransferExternalForeignCardParameters sets both the raw payer card
            // fields and payerAttachedCardId. TransferInternalInternalCardParameters puts the same
            // converted amount and currency into both the payer pair and the beneficiary pair, so
            // the two sides always match. Any other TransferParameters type reaches else and
            // returns null, which the caller must handle.
            return when (parameters) {
                is TransferAnotherAttachCardParameters -> TransferCardToCardRequest(
                    payerCardNum = parameters.payerCardNum,
                    payerExpMonth = parameters.payerExpMonth,
                    payerExpYear = parameters.payerExpYear,
                    payerCVC2 = parameters.payerCvc,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    beneficiaryAttachedCardId = parameters.beneficiaryAttachedCardId,
                    beneficiaryName = beneficiaryName,
                    templateId = parameters.templateId,
                )
                is TransferAnotherAnotherCardParameters -> TransferCardToCardRequest(
                    payerCardNum = parameters.payerCardNum,
                    payerExpMonth = parameters.payerExpMonth,
                    payerExpYear = parameters.payerExpYear,
                    payerCVC2 = parameters.payerCvc,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    beneficiaryCardNum = parameters.beneficiaryCardNum,
                    beneficiaryName = beneficiaryName,
                    templateId = parameters.templateId,
                )
                is TransferAnotherInternalCardParameters -> TransferCardToCardRequest(
                    payerCardNum = parameters.payerCardNum,
                    payerExpMonth = parameters.payerExpMonth,
                    payerExpYear = parameters.payerExpYear,
                    payerCVC2 = parameters.payerCvc,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    beneficiaryVirtualCardNum = parameters.beneficiaryVirtualCardNum,
                    beneficiaryName = beneficiaryName,
                    templateId = parameters.templateId,
                )
                is TransferAttachAnotherCardParameters -> TransferCardToCardRequest(
                    payerCVC2 = parameters.payerCvc,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    beneficiaryCardNum = parameters.beneficiaryCardNum,
                    beneficiaryName = beneficiaryName,
                    payerAttachedCardId = parameters.payerAttachedCardId,
                    templateId = parameters.templateId,
                )
                is TransferAttachAttachCardParameters -> TransferCardToCardRequest(
                    payerCVC2 = parameters.payerCvc,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    beneficiaryAttachedCardId = parameters.beneficiaryAttachedCardId,
                    beneficiaryName = beneficiaryName,
                    payerAttachedCardId = parameters.payerAttachedCardId,
                    templateId = parameters.templateId,
                )
                is TransferAttachInternalCardParameters -> TransferCardToCardRequest(
                    payerCVC2 = parameters.payerCvc,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    beneficiaryVirtualCardNum = parameters.beneficiaryVirtualCardNum,
                    beneficiaryName = beneficiaryName,
                    payerAttachedCardId = parameters.payerAttachedCardId,
                    templateId = parameters.templateId,
                )
                is TransferInternalAttachCardParameters -> TransferCardToCardRequest(
                    payerVirtualCardNum = parameters.payerVirtualCardNum,
                    beneficiaryAttachedCardId = parameters.beneficiaryAttachedCardId,
                    beneficiaryName = beneficiaryName,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    currency = parameters.amount.currency,
                    templateId = parameters.templateId,
                )
                is TransferInternalAnotherCardParameters -> TransferCardToCardRequest(
                    payerVirtualCardNum = parameters.payerVirtualCardNum,
                    beneficiaryCardNum = parameters.beneficiaryCardNum,
                    beneficiaryName = beneficiaryName,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    currency = parameters.amount.currency,
                    templateId = parameters.templateId,
                )
                is TransferInternalInternalCardParameters -> TransferCardToCardRequest(
                    payerVirtualCardNum = parameters.sourceVirtualCardNum,
                    beneficiaryName = beneficiaryName,
                    beneficiaryVirtualCardNum = parameters.destinationVirtualCardNum,
                    payerAmount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    payerCurrency = parameters.amount.currency,
                    beneficiaryAmount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    beneficiaryCurrency = parameters.amount.currency,
                    templateId = parameters.templateId,
                )
                is TransferInternalForeignCardParameters -> TransferCardToCardRequest(
                    payerVirtualCardNum = parameters.sourceVirtualCardNum,
                    beneficiaryCardNum = parameters.beneficiaryCardNum,
                    beneficiaryName = parameters.beneficiaryName,
                    beneficiarySurname = parameters.beneficiarySurname,
                    beneficiaryCountry = parameters.beneficiaryCountryCode,
                    currency = parameters.amount.currency,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    templateId = parameters.templateId,
                )
                is TransferExternalForeignCardParameters -> TransferCardToCardRequest(
                    payerCardNum = parameters.payerCardNum,
                    payerExpMonth = parameters.payerExpMonth,
                    payerExpYear = parameters.payerExpYear,
                    payerCVC2 = parameters.payerCvc,
                    payerAttachedCardId = parameters.payerAttachedCardId,
                    beneficiaryCardNum = parameters.beneficiaryCardNum,
                    beneficiaryName = parameters.beneficiaryName,
                    beneficiarySurname = parameters.beneficiarySurname,
                    beneficiaryCountry = parameters.beneficiaryCountryCode,
                    amount = MoneyUtils.longMoneyToDouble(parameters.amount.amount),
                    templateId = parameters.templateId,
                )
                else -> null
            }
        }
    }
}
