/*
 * Names four investment kinds and picks one by investment subclass, falling back to partner code
 * otherwise.
 */
package com.zalsavel.domain.entity.investments

enum class InvestmentType {
    BROKER, SINGLE_CURRENCY, MULTI_CURRENCY, INSURANCE;

    companion object {
        fun fromInvestment(investment: Investment?, partnerCode: String? = null): InvestmentType =
            when (investment) {
                is Broker -> BROKER
                is SingleCurrencyUkOtkritie -> SINGLE_CURRENCY
                is MultiCurrencyUkOtkritie -> MULTI_CURRENCY
                is InsuranceInvestment -> INSURANCE
                else -> fromPartnerCode(partnerCode)
            }

        /**
         * The UK code yields SINGLE_CURRENCY; unknown or null codes, as when fromInvestment gets
         * null and no code, yield BROKER.
         */
        fun fromPartnerCode(partnerCode: String?): InvestmentType = when (partnerCode) {
            InvestmentPartner.BROKER -> BROKER
            InvestmentPartner.UK -> SINGLE_CURRENCY
            else -> BROKER
        }
    }
}
