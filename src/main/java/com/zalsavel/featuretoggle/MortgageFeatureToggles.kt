/*
 * Lists the four credit and mortgage features that the mortgage toggles object provides.
 */
package com.zalsavel.featuretoggle

interface MortgageFeatureToggles {

    val creditInsurance: SimpleFeature

    val hideOverduedCreditInsurances: SimpleFeature

    val creditRepaymentAccounts: SimpleFeature

    val creditInsuranceBanner: SimpleFeature
}
