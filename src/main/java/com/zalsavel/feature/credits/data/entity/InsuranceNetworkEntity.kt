/*
 * Maps one insurance record from a JSON response, read by Gson under the serialized names, into
 * the app's CreditInsurance model. Every field arrives nullable, and convert decides which of them
 * are required and which fall back to defaults.
 */
package com.zalsavel.feature.credits.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Fields are private and read only by convert, which passes them to CreditInsurance in declaration
 * order.
 */
class InsuranceNetworkEntity(@SerializedName("insuranceContractNum")
                             private val insuranceContractNum: String?,
                             @SerializedName("contractType")
                             private val contractType: String?,
                             @SerializedName("insuranceCompany")
                             private val insuranceCompany: String?,
                             @SerializedName("startDate")
                             private val startDate: DateTime?,
                             @SerializedName("endDate")
                             private val endDate: DateTime?,
                             @SerializedName("amount")
                             private val amount: Double?,
                             @SerializedName("amountCurrency")
                             private val amountCurrency: String?,
                             @SerializedName("insuranceFee")
                             private val insuranceFee: Double?,
                             @SerializedName("insuranceFeeCurrency")
                             private val insuranceFeeCurrency: String?
) : Dto<CreditInsurance> {
    /**
     * The seven fields from contract number to amount currency each go through getOrDie with its
     * own label. Only the fee and its currency have fallbacks, 0.0 and an empty string, so a
     * record without a fee still converts.
     */
    override fun convert() = CreditInsurance(
            insuranceContractNum.getOrDie("insurance insurance contract num"),
            contractType.getOrDie("insurance contract type"),
            insuranceCompany.getOrDie("insurance company"),
            startDate.getOrDie("insurance startDate"),
            endDate.getOrDie("insurance endDate"),
            amount.getOrDie("insurance amount"),
            amountCurrency.getOrDie("insurance amount currency"),
            insuranceFee ?: 0.0,
            insuranceFeeCurrency ?: ""
    )
}
