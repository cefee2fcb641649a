/*
 * Builds the mortgage toggles object and derives a default-state map keyed by id and a title map
 * keyed by feature instance, both enabling all four features. Without @JvmField, Java reads each
 * value through a getter on MortgageFeatureTogglesKt.
 */
@file:JvmName("MortgageFeatureTogglesKt")

package com.zalsavel.featuretoggle

val mortgageToggles = object : MortgageFeatureToggles {
    override val creditInsurance = SimpleFeature("credit_insurance")
    override val hideOverduedCreditInsurances = SimpleFeature("hide_overdued_credit_insurances")
    override val creditRepaymentAccounts = SimpleFeature("credit_repayment_accounts")
    override val creditInsuranceBanner = SimpleFeature("credit_insurance_banner")
}

val mortgageTogglesConfig = mapOf(
        mortgageToggles.creditInsurance.id to true,
        mortgageToggles.hideOverduedCreditInsurances.id to true,
        mortgageToggles.creditRepaymentAccounts.id to true,
        mortgageToggles.creditInsuranceBanner.id to true
)

/**
 * Each pair holds a display title and a flag equal to the default in mortgageTogglesConfig, so a
 * change to one default must be made in both maps.
 */
val mortgageTogglesNames = mapOf(
        mortgageToggles.creditInsurance to ("Кредиты. Страхование" to true),
        mortgageToggles.hideOverduedCreditInsurances to ("Ипотека. Скрытие подсказки о просрочке" to true),
        mortgageToggles.creditRepaymentAccounts to ("Кредиты. Счета погашения" to true),
        mortgageToggles.creditInsuranceBanner to ("Кредиты. Баннер по страхованию" to true)
)
